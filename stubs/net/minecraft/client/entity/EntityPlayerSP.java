// Stand-in for the game (Minecraft 1.12.2 with Forge), not the game's code: see README.md.
package net.minecraft.client.entity;

public class EntityPlayerSP {
    /** Last tick's x, y, z. */
    public double field_70142_S, field_70137_T, field_70136_U;
    /** x, y, z. */
    public double field_70165_t, field_70163_u, field_70161_v;
}
