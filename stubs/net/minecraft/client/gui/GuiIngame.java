// Stand-in for the game (Minecraft 1.12.2 with Forge), not the game's code: see README.md.
package net.minecraft.client.gui;

public class GuiIngame {
    private final GuiNewChat chat = new GuiNewChat();

    public GuiNewChat func_146158_b() {
        return chat;
    }
}
