// Stand-in for the game (Minecraft 1.12.2 with Forge), not the game's code: see README.md.
package net.minecraft.client;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.awt.image.BufferedImage;
import java.nio.IntBuffer;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.BufferUtils;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

/** The one game. It has a single thread, the game's main one, so scheduled tasks run at once. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final GuiIngame field_71456_v = new GuiIngame();
    /** Null until the host part enters a world. */
    public EntityPlayerSP field_71439_g;
    private final TextureManager textureManager = new TextureManager();
    private static final int WIDTH = 320;
    private static final int HEIGHT = 240;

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

    /** The game's window: GLFW's null platform with an EGL context through Mesa, so no X server is needed. */
    public void openWindow() {
        GLFW.glfwInitHint(GLFW.GLFW_PLATFORM, GLFW.GLFW_PLATFORM_NULL);
        if (!GLFW.glfwInit()) {
            throw new IllegalStateException("GLFW did not start");
        }
        GLFW.glfwWindowHint(GLFW.GLFW_CONTEXT_CREATION_API, GLFW.GLFW_EGL_CONTEXT_API);
        long window = GLFW.glfwCreateWindow(WIDTH, HEIGHT, "Minecraft 1.12.2", 0, 0);
        if (window == 0) {
            throw new IllegalStateException("No window: Mesa's EGL (libegl-mesa0, libgl1-mesa-dri) is needed");
        }
        GLFW.glfwMakeContextCurrent(window);
        GL.createCapabilities();
    }

    /**
     * One frame: clears to the sky, sets what the game sets before the world's last pass (the
     * camera at the player's eyes, 1.62 above the feet, looking north along -Z), posts
     * RenderWorldLastEvent and reads the frame back.
     */
    public BufferedImage renderFrame(float partialTicks) {
        GL11.glViewport(0, 0, WIDTH, HEIGHT);
        GL11.glClearColor(0.6f, 0.75f, 1f, 1f);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        double top = 0.05 * Math.tan(Math.toRadians(70 / 2d));
        GL11.glFrustum(-top * WIDTH / HEIGHT, top * WIDTH / HEIGHT, -top, top, 0.05, 256);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslated(0, -1.62, 0);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(partialTicks));

        IntBuffer pixels = BufferUtils.createIntBuffer(WIDTH * HEIGHT);
        GL11.glReadPixels(0, 0, WIDTH, HEIGHT, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, pixels);
        BufferedImage frame = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < HEIGHT; y++) {
            for (int x = 0; x < WIDTH; x++) {
                frame.setRGB(x, HEIGHT - 1 - y, pixels.get(y * WIDTH + x));
            }
        }
        return frame;
    }
}
