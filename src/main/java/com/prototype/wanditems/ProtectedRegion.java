package com.prototype.wanditems;

/**
 * One protected region as the server sends it: block bounds, where the max values are the box's
 * far faces (the single block at 5 64 5 is 5 64 5 6 65 6), and whether the player has access.
 */
public final class ProtectedRegion {
    private final int minX, minY, minZ;
    private final int maxX, maxY, maxZ;
    private final boolean access;

    public ProtectedRegion(int minX, int minY, int minZ, int maxX, int maxY, int maxZ, boolean access) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
        this.access = access;
    }

    public int getMinX() {
        return minX;
    }

    public int getMinY() {
        return minY;
    }

    public int getMinZ() {
        return minZ;
    }

    public int getMaxX() {
        return maxX;
    }

    public int getMaxY() {
        return maxY;
    }

    public int getMaxZ() {
        return maxZ;
    }

    public boolean hasAccess() {
        return access;
    }
}
