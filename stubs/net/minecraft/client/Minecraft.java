// Stand-in for the game (Minecraft 1.12.2 with Forge), not the game's code: see README.md.
package net.minecraft.client;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.renderer.texture.TextureManager;

/** The one game. It has a single thread, the game's main one, so scheduled tasks run at once. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final GuiIngame field_71456_v = new GuiIngame();
    /** Null until the host part enters a world. */
    public EntityPlayerSP field_71439_g;
    private final TextureManager textureManager = new TextureManager();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public ListenableFuture<Object> func_152344_a(Runnable task) {
        task.run();
        return Futures.immediateFuture(null);
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }
}
