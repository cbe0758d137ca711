// Stand-in for the game (Minecraft 1.12.2 with Forge), not the game's code: see README.md.
package net.minecraftforge.fml.common.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.network.internal.FMLProxyPacket;

/** sendTo delivers the packet to the client end's listeners of this channel. */
public class FMLEventChannel {
    private final EventBus eventBus = new EventBus();

    public void register(Object listener) {
        eventBus.register(listener);
    }

    public void sendTo(FMLProxyPacket packet, EntityPlayerMP player) {
        eventBus.post(new FMLNetworkEvent.ClientCustomPacketEvent(packet));
    }
}
