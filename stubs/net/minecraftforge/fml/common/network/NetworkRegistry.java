// Stand-in for the game (Minecraft 1.12.2 with Forge), not the game's code: see README.md.
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.Map;

/** One channel per name: the server end and the client end of the one connection share it. */
public enum NetworkRegistry {
    INSTANCE;

    private final Map<String, FMLEventChannel> channels = new HashMap<>();

    public FMLEventChannel newEventDrivenChannel(String name) {
        return channels.computeIfAbsent(name, key -> new FMLEventChannel());
    }
}
