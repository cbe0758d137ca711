// Stand-in for the game (Minecraft 1.12.2 with Forge), not the game's code: see README.md.
package net.minecraft.item;

public class ItemStack {
    public ItemStack(Item item) {
    }
}
