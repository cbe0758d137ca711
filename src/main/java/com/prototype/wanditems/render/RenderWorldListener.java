/*
 * Draws outlines of the protected regions held in PacketHandler.regions after the world has been
 * rendered on the client. onRenderWorldLast works out where the player is between ticks and passes
 * that point to drawRegions. drawRegions sets up GL state once, walks the shared region list, and
 * calls drawTexturedRegion twice for each region: a faint pass first, then a stronger one. Green
 * is used where the region grants access and red where it does not. Polygon holds a box as two
 * integer corners, and each Side constant remaps that box so that one pair of opposite faces can
 * be drawn with the same four-vertex code.
 */
package com.prototype.wanditems.render;

import com.prototype.wanditems.ProtectedRegion;
import com.prototype.wanditems.listeners.PacketHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(net.minecraftforge.fml.relauncher.Side.CLIENT)
public final class RenderWorldListener {
    /**
     * Drawing is skipped while the shared region list is empty, so no texture binding or GL state
     * change happens on those frames.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onRenderWorldLast(RenderWorldLastEvent event) {
        if (!PacketHandler.regions.isEmpty()) {
            EntityPlayerSP playerSP = Minecraft.func_71410_x().field_71439_g;
            // Each axis blends the two player positions by the frame's partial tick, as prev +
            // (cur - prev) * partialTicks; for example 10 + (11 - 10) * 0.25 gives 10.25. This
            // keeps the outlines steady while the player moves between ticks.
            double viewPosX = playerSP.field_70142_S + (playerSP.field_70165_t - playerSP.field_70142_S) * event.getPartialTicks();
            double viewPosY = playerSP.field_70137_T + (playerSP.field_70163_u - playerSP.field_70137_T) * event.getPartialTicks();
            double viewPosZ = playerSP.field_70136_U + (playerSP.field_70161_v - playerSP.field_70136_U) * event.getPartialTicks();
            drawRegions(viewPosX, viewPosY, viewPosZ);
        }
    }

    /**
     * Stage-1 colors serve the faint first pass, so their alphas are quartered: 0.35 / 4 = 0.0875
     * for sides and 0.5 / 4 = 0.125 for borders. Stage 2 uses 0.5 and 1.
     */
    private static final Color GREEN_STAGE_1_NORMAL = new Color(0f, 0.7f, 0f, 0.35f / 4f);
    private static final Color GREEN_STAGE_1_BOLD = new Color(0f, 1f, 0f, 0.5f / 4f);
    private static final Color GREEN_STAGE_2_NORMAL = new Color(0f, 0.7f, 0f, 0.5f);
    private static final Color GREEN_STAGE_2_BOLD = new Color(0f, 1f, 0f, 1);

    private static final Color RED_STAGE_1_NORMAL = new Color(0.7f, 0f, 0, 0.35f / 4f);
    private static final Color RED_STAGE_1_BOLD = new Color(1f, 0f, 0f, 0.5f / 4f);
    private static final Color RED_STAGE_2_NORMAL = new Color(0.7f, 0f, 0, 0.5f);
    private static final Color RED_STAGE_2_BOLD = new Color(1f, 0f, 0f, 1);


    /**
     * The view position is subtracted from all drawing, so region corners can be passed as
     * absolute block coordinates. The GL setup at the top must run before the loop, and the calls
     * after the loop reset that state to fixed values rather than to values saved beforehand.
     */
    public void drawRegions(double viewPosX, double viewPosY, double viewPosZ) {
        // The texture is bound once for all regions, and drawTexturedRegion picks its UVs on a
        // 32-pixel grid of this image.
        Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("wanditems", "textures/select.png"));
        GlStateManager.func_179140_f();
        GlStateManager.func_179147_l();
        // The GL_GREATER threshold is 0.0 here and is set back to 0.1 at the end. The faint side
        // alpha of 0.0875 lies below 0.1.
        GlStateManager.func_179092_a(GL11.GL_GREATER, 0.0f);
        GlStateManager.func_179129_p();
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(-viewPosX, -viewPosY, -viewPosZ);

        // A single Polygon is reused for every region. All six fields are overwritten at the top
        // of each iteration.
        Polygon pol1 = new Polygon();
        for (ProtectedRegion region : PacketHandler.regions) {
            // Digit one of each field name is the axis (0 = x, 1 = y, 2 = z) and digit two is the
            // corner (0 = min, 1 = max). Faces are drawn at the max values themselves, so max is
            // treated as a face coordinate.
            pol1.pos00 = region.getMinX();
            pol1.pos10 = region.getMinY();
            pol1.pos20 = region.getMinZ();
            pol1.pos01 = region.getMaxX();
            pol1.pos11 = region.getMaxY();
            pol1.pos21 = region.getMaxZ();
            // offset = 0.5 / 80 = 0.00625 block. Every face is pushed outward by this amount so it
            // lies just outside the box's own surfaces.
            double offset = 0.5 / 80;

            // first pass without depth test, faint colors show through blocks
            Color colorNormal;
            Color colorBold;
            // hasAccess picks the color family. Both passes for a region use the same family and
            // differ only in strength.
            if (region.hasAccess()) {
                colorNormal = GREEN_STAGE_1_NORMAL;
                colorBold = GREEN_STAGE_1_BOLD;
            } else {
                colorNormal = RED_STAGE_1_NORMAL;
                colorBold = RED_STAGE_1_BOLD;
            }
            GlStateManager.func_179097_i();
            drawTexturedRegion(pol1, offset, colorBold, colorNormal);
            // Depth testing must be back on before the second draw below, or both passes would
            // show through blocks alike.
            GlStateManager.func_179126_j();

            // second pass with depth test and stronger colors
            if (region.hasAccess()) {
                colorNormal = GREEN_STAGE_2_NORMAL;
                colorBold = GREEN_STAGE_2_BOLD;
            } else {
                colorNormal = RED_STAGE_2_NORMAL;
                colorBold = RED_STAGE_2_BOLD;
            }
            drawTexturedRegion(pol1, offset, colorBold, colorNormal);
        }

        // After the loop, everything set up above is undone. Blending uses SRC_ALPHA /
        // ONE_MINUS_SRC_ALPHA and shading is smooth, whatever the state was before.
        GlStateManager.func_179121_F();

        GlStateManager.func_179092_a(GL11.GL_GREATER, 0.1f);
        GlStateManager.func_179089_o();
        GlStateManager.func_179098_w();
        GlStateManager.func_179103_j(GL11.GL_SMOOTH);
        GlStateManager.func_179126_j();
        GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    }

    /**
     * Draws all six faces of the box in two batches of quads. The first batch is the sides, tiled
     * in the normal color. The second is a frame of strips along each face's four edges, in the
     * bold color. Each Side remaps the box so that fields 0 and 1 run across the face and field 2
     * is its normal. The near face is then drawn at pos20 - offset and the far face at pos21 +
     * offset.
     */
    private void drawTexturedRegion(Polygon pol1, double offset, Color colorBold, Color colorNormal) {
        // flipped is reused across all sides and both batches. Each flip overwrites all six of its
        // fields before they are read.
        Polygon flipped = new Polygon();
        // With offset 0.00625, border = 2 / (32 * 1.0125) = 2 / 32.4 ≈ 0.0617 block.
        double border = 2d / (32 * (1 + offset * 2)); // border width of 2 of 32 texture pixels, scaled by the offset

        // normal sides texture
        colorNormal.bind();
        float minV = 17f / 32;
        float minU = 17f / 32;
        GlStateManager.func_187447_r(GL11.GL_QUADS);
        for (Side side : Side.values()) {
            flipped = side.flip(pol1, flipped);
            // u and v are the face's extents in blocks. Side fill is drawn only when one of them
            // exceeds 1. For a box with x 0..3, y 0..1 and z 0..1, NS gives u = 3, v = 1 and is
            // drawn; WE gives u = 1, v = 1 and is skipped; UD gives u = 3, v = 1 and is drawn. The
            // skipped 1×1 faces get only their border strips.
            int u = Math.abs(flipped.pos01 - flipped.pos00);
            int v = Math.abs(flipped.pos11 - flipped.pos10);
            if (u > 1 || v > 1) {
                // U runs from 17/32 to u + 15/32, a span of u - 1/16 texture units. For u = 3 that
                // is 0.53125 to 3.46875, so the image repeats about once per block, and each
                // repeat starts past a 2/32 margin in the texture.
                float maxU = u + 15f / 32;
                float maxV = v + 15f / 32;
                // The fill rectangle is inset by border on all four edges so it does not overlap
                // the border strips drawn in the second batch.
                side.draw(flipped.pos00 - offset + border, flipped.pos10 - offset + border,
                        flipped.pos01 + offset - border, flipped.pos11 + offset - border, flipped.pos20 - offset, minU, minV, maxU, maxV);
                side.draw(flipped.pos00 - offset + border, flipped.pos10 - offset + border,
                        flipped.pos01 + offset - border, flipped.pos11 + offset - border, flipped.pos21 + offset, minU, minV, maxU, maxV);
            }
        }
        GlStateManager.func_187437_J();

        // border of selection
        colorBold.bind();
        // Border strips sample the texture band from 15/32 to 17/32. That band is 2 pixels of 32,
        // which matches the border width in blocks.
        minV = 15f / 32;
        minU = 15f / 32;
        GlStateManager.func_187447_r(GL11.GL_QUADS);
        for (Side side : Side.values()) {
            flipped = side.flip(pol1, flipped);
            // The horizontal strips span the full first-axis length including the offsets, and
            // repeat U over it like the fill does. Their V span of 2/32 covers the strip height.
            float maxU = Math.abs(flipped.pos01 - flipped.pos00) + 15f / 32;
            float maxV = 17f / 32;
            // edge along pos10, near face
            side.draw(
                    flipped.pos00 - offset, flipped.pos10 - offset + 0,
                    flipped.pos01 + offset, flipped.pos10 - offset + border,
                    flipped.pos20 - offset, minU, minV, maxU, maxV);
            // edge along pos10, far face
            side.draw(
                    flipped.pos00 - offset, flipped.pos10 - offset + 0,
                    flipped.pos01 + offset, flipped.pos10 - offset + border,
                    flipped.pos21 + offset, minU, minV, maxU, maxV);
            // edge along pos11, near face
            side.draw(
                    flipped.pos00 - offset, flipped.pos11 + offset - border,
                    flipped.pos01 + offset, flipped.pos11 + offset - 0,
                    flipped.pos20 - offset, minU, minV, maxU, maxV);
            // edge along pos11, far face
            side.draw(
                    flipped.pos00 - offset, flipped.pos11 + offset - border,
                    flipped.pos01 + offset, flipped.pos11 + offset - 0,
                    flipped.pos21 + offset, minU, minV, maxU, maxV);
            // The vertical strips swap roles: U is fixed to the 2/32 band and V repeats along the
            // face height. These strips run only between the horizontal ones, so corners are not
            // covered twice.
            maxU = 17f / 32;
            maxV = 17f / 32 + Math.abs(flipped.pos11 - flipped.pos10);
            // edge along pos00, near and far face
            side.draw(
                    flipped.pos00 - offset + 0, flipped.pos10 - offset + border,
                    flipped.pos00 - offset + border, flipped.pos11 + offset - border,
                    flipped.pos20 - offset, minU, minV, maxU, maxV);
            side.draw(
                    flipped.pos00 - offset + 0, flipped.pos10 - offset + border,
                    flipped.pos00 - offset + border, flipped.pos11 + offset - border,
                    flipped.pos21 + offset, minU, minV, maxU, maxV);
            // edge along pos01, near and far face
            side.draw(
                    flipped.pos01 + offset - border, flipped.pos10 - offset + border,
                    flipped.pos01 + offset - 0, flipped.pos11 + offset - border,
                    flipped.pos20 - offset, minU, minV, maxU, maxV);
            side.draw(
                    flipped.pos01 + offset - border, flipped.pos10 - offset + border,
                    flipped.pos01 + offset - 0, flipped.pos11 + offset - border,
                    flipped.pos21 + offset, minU, minV, maxU, maxV);

        }
        GlStateManager.func_187437_J();
    }

    /**
     * Draws an untextured grid of one-block cells on all six faces. Normal-colored lines have
     * half-width thicknessNormal, and a bold frame of width thicknessBold is inset by offset.
     * Interior lines fall on every whole coordinate strictly between min and max. Lines along one
     * axis are split per block and shortened at the ends where they meet lines of the other axis
     * or the frame, so overlapping quads are not stacked.
     */
    private void drawNonTexturedRegion(Polygon pol1, double offset, Color colorNormal,
                                       double thicknessNormal, Color colorBold, double thicknessBold) {
        // normal sides
        GlStateManager.func_179090_x();
        colorNormal.bind();
        GlStateManager.func_187447_r(GL11.GL_QUADS);
        // grid lines at each inner x
        for (int x = pol1.pos00 + 1; x < pol1.pos01; x++) {
            for (int y = pol1.pos10; y < pol1.pos11; y++) {
                double locY1 = y;
                // Each one-block segment is trimmed by thicknessNormal at both ends. The first and
                // last rows are trimmed by thicknessBold + offset instead, so they end at the
                // frame. For y from 0 to 3: row 0 runs from 0 + tb + off to 1 - tn, row 1 from 1 +
                // tn to 2 - tn, and row 2 from 2 + tn to 3 - tb - off.
                locY1 += y == pol1.pos10 ? thicknessBold + offset : thicknessNormal;
                double locY2 = y + 1;
                locY2 -= y == pol1.pos11 - 1 ? thicknessBold + offset : thicknessNormal;
                Side.NS.draw(x - thicknessNormal, locY1, x + thicknessNormal, locY2, pol1.pos20 - offset);
                Side.NS.draw(x - thicknessNormal, locY1, x + thicknessNormal, locY2, pol1.pos21 + offset);
            }
            for (int z = pol1.pos20; z < pol1.pos21; z++) {
                double locZ1 = z;
                locZ1 += z == pol1.pos20 ? thicknessBold + offset : thicknessNormal;
                double locZ2 = z + 1;
                locZ2 -= z == pol1.pos21 - 1 ? thicknessBold + offset : thicknessNormal;
                // UD.draw takes x first and z second, which is why the z segment bounds sit in the
                // second pair of arguments here.
                Side.UD.draw(x - thicknessNormal, locZ1, x + thicknessNormal, locZ2, pol1.pos11 + offset);
                Side.UD.draw(x - thicknessNormal, locZ1, x + thicknessNormal, locZ2, pol1.pos10 - offset);
            }
        }
        // Lines at each inner y run the full width between the bold frame edges, on both NS faces
        // and both WE faces. They are not split per block, because the x and z lines above were.
        for (int y = pol1.pos10 + 1; y < pol1.pos11; y++) {
            Side.NS.draw(pol1.pos00 + thicknessBold + offset, y - thicknessNormal, pol1.pos01 - thicknessBold - offset, y + thicknessNormal, pol1.pos20 - offset);
            Side.NS.draw(pol1.pos00 + thicknessBold + offset, y - thicknessNormal, pol1.pos01 - thicknessBold - offset, y + thicknessNormal, pol1.pos21 + offset);
            Side.WE.draw(pol1.pos20 + thicknessBold + offset, y - thicknessNormal, pol1.pos21 - thicknessBold - offset, y + thicknessNormal, pol1.pos00 - offset);
            Side.WE.draw(pol1.pos20 + thicknessBold + offset, y - thicknessNormal, pol1.pos21 - thicknessBold - offset, y + thicknessNormal, pol1.pos01 + offset);
        }
        // grid lines at each inner z
        for (int z = pol1.pos20 + 1; z < pol1.pos21; z++) {
            for (int y = pol1.pos10; y < pol1.pos11; y++) {
                double locY1 = y;
                locY1 += y == pol1.pos10 ? thicknessBold + offset : thicknessNormal;
                double locY2 = y + 1;
                locY2 -= y == pol1.pos11 - 1 ? thicknessBold + offset : thicknessNormal;
                Side.WE.draw(z - thicknessNormal, locY1, z + thicknessNormal, locY2, pol1.pos00 - offset);
                Side.WE.draw(z - thicknessNormal, locY1, z + thicknessNormal, locY2, pol1.pos01 + offset);
            }
            Side.UD.draw(pol1.pos00 + thicknessBold + offset, z - thicknessNormal, pol1.pos01 - thicknessBold - offset, z + thicknessNormal, pol1.pos10 - offset);
            Side.UD.draw(pol1.pos00 + thicknessBold + offset, z - thicknessNormal, pol1.pos01 - thicknessBold - offset, z + thicknessNormal, pol1.pos11 + offset);
        }
        GlStateManager.func_187437_J();

        // border of selection
        colorBold.bind();
        GlStateManager.func_187447_r(GL11.GL_QUADS);

        // strips spanning the full face at its first-axis ends
        Side.NS.draw(
                pol1.pos00 - offset, pol1.pos10 - offset,
                pol1.pos00 + thicknessBold + offset, pol1.pos11 + offset,
                pol1.pos20 - offset);
        Side.NS.draw(
                pol1.pos01 - thicknessBold - offset, pol1.pos10 - offset,
                pol1.pos01 + offset, pol1.pos11 + offset,
                pol1.pos20 - offset);
        Side.NS.draw(
                pol1.pos00 - offset, pol1.pos10 - offset,
                pol1.pos00 + thicknessBold + offset, pol1.pos11 + offset,
                pol1.pos21 + offset);
        Side.NS.draw(
                pol1.pos01 - thicknessBold - offset, pol1.pos10 - offset,
                pol1.pos01 + offset, pol1.pos11 + offset,
                pol1.pos21 + offset);
        Side.WE.draw(
                pol1.pos20 - offset, pol1.pos10 - offset,
                pol1.pos20 + thicknessBold + offset, pol1.pos11 + offset,
                pol1.pos00 - offset);
        Side.WE.draw(
                pol1.pos21 - thicknessBold - offset, pol1.pos10 - offset,
                pol1.pos21 + offset, pol1.pos11 + offset,
                pol1.pos00 - offset);
        Side.WE.draw(
                pol1.pos20 - offset, pol1.pos10 - offset,
                pol1.pos20 + thicknessBold + offset, pol1.pos11 + offset,
                pol1.pos01 + offset);
        Side.WE.draw(
                pol1.pos21 - thicknessBold - offset, pol1.pos10 - offset,
                pol1.pos21 + offset, pol1.pos11 + offset,
                pol1.pos01 + offset);
        Side.UD.draw(
                pol1.pos00 - offset, pol1.pos20 - offset,
                pol1.pos00 + thicknessBold + offset, pol1.pos21 + offset,
                pol1.pos11 + offset);
        Side.UD.draw(
                pol1.pos01 - thicknessBold - offset, pol1.pos20 - offset,
                pol1.pos01 + offset, pol1.pos21 + offset,
                pol1.pos11 + offset);
        Side.UD.draw(
                pol1.pos00 - offset, pol1.pos20 - offset,
                pol1.pos00 + thicknessBold + offset, pol1.pos21 + offset,
                pol1.pos10 - offset);
        Side.UD.draw(
                pol1.pos01 - thicknessBold - offset, pol1.pos20 - offset,
                pol1.pos01 + offset, pol1.pos21 + offset,
                pol1.pos10 - offset);
        // strips between those, at the second-axis ends
        Side.NS.draw(
                pol1.pos00 + thicknessBold + offset, pol1.pos10 - offset,
                pol1.pos01 - thicknessBold - offset, pol1.pos10 + thicknessBold + offset,
                pol1.pos20 - offset);
        Side.NS.draw(
                pol1.pos00 + thicknessBold + offset, pol1.pos11 - thicknessBold - offset,
                pol1.pos01 - thicknessBold - offset, pol1.pos11 + offset,
                pol1.pos20 - offset);
        Side.NS.draw(
                pol1.pos00 + thicknessBold + offset, pol1.pos10 - offset,
                pol1.pos01 - thicknessBold - offset, pol1.pos10 + thicknessBold + offset,
                pol1.pos21 + offset);
        Side.NS.draw(
                pol1.pos00 + thicknessBold + offset, pol1.pos11 - thicknessBold - offset,
                pol1.pos01 - thicknessBold - offset, pol1.pos11 + offset,
                pol1.pos21 + offset);
        Side.WE.draw(
                pol1.pos20 + thicknessBold + offset, pol1.pos10 - offset,
                pol1.pos21 - thicknessBold - offset, pol1.pos10 + thicknessBold + offset,
                pol1.pos00 - offset);
        Side.WE.draw(
                pol1.pos20 + thicknessBold + offset, pol1.pos11 - thicknessBold - offset,
                pol1.pos21 - thicknessBold - offset, pol1.pos11 + offset,
                pol1.pos00 - offset);
        Side.WE.draw(
                pol1.pos20 + thicknessBold + offset, pol1.pos10 - offset,
                pol1.pos21 - thicknessBold - offset, pol1.pos10 + thicknessBold + offset,
                pol1.pos01 + offset);
        Side.WE.draw(
                pol1.pos20 + thicknessBold + offset, pol1.pos11 - thicknessBold - offset,
                pol1.pos21 - thicknessBold - offset, pol1.pos11 + offset,
                pol1.pos01 + offset);
        Side.UD.draw(
                pol1.pos00 + thicknessBold + offset, pol1.pos20 - offset,
                pol1.pos01 - thicknessBold - offset, pol1.pos20 + thicknessBold + offset,
                pol1.pos11 + offset);
        Side.UD.draw(
                pol1.pos00 + thicknessBold + offset, pol1.pos21 - thicknessBold - offset,
                pol1.pos01 - thicknessBold - offset, pol1.pos21 + offset,
                pol1.pos11 + offset);
        Side.UD.draw(
                pol1.pos00 + thicknessBold + offset, pol1.pos20 - offset,
                pol1.pos01 - thicknessBold - offset, pol1.pos20 + thicknessBold + offset,
                pol1.pos10 - offset);
        Side.UD.draw(
                pol1.pos00 + thicknessBold + offset, pol1.pos21 - thicknessBold - offset,
                pol1.pos01 - thicknessBold - offset, pol1.pos21 + offset,
                pol1.pos10 - offset);
        GlStateManager.func_187437_J();

        // Texturing is turned back on here, whatever state it was in before the call.
        GlStateManager.func_179098_w();
    }
    /**
     * Holds a UV rectangle; the no-argument constructor leaves all four values at 0.
     */
    public static class Tex {
        float minU, minV, maxU, maxV;

        public Tex() {
        }

        public Tex(float minU, float minV, float maxU, float maxV) {
            this.minU = minU;
            this.minV = minV;
            this.maxU = maxU;
            this.maxV = maxV;
        }
    }
    /**
     * RGBA color with components on the same 0..1 scale as the constants above.
     */
    public static class Color {
        float red, green, blue, alpha;

        public Color(float red, float green, float blue, float alpha) {
            this.red = red;
            this.green = green;
            this.blue = blue;
            this.alpha = alpha;
        }

        /**
         * Hands the four components to GlStateManager. It is called right before each batch of
         * quads so the batch is drawn in this color.
         */
        public void bind() {
            GlStateManager.func_179131_c(red, green, blue, alpha);
        }
    }
    /**
     * Axis-aligned box stored as two integer corners. Fields ending in 0 are the minimum corner
     * and fields ending in 1 the maximum, with the leading digit naming the axis in whatever frame
     * a Side has mapped it to.
     */
    public static class Polygon {
        int pos00, pos10, pos20;
        int pos01, pos11, pos21;

        public Polygon() {
        }

        public Polygon(int pos00, int pos10, int pos20, int pos01, int pos11, int pos21) {
            this.pos00 = pos00;
            this.pos10 = pos10;
            this.pos20 = pos20;
            this.pos01 = pos01;
            this.pos11 = pos11;
            this.pos21 = pos21;
        }

        /**
         * Copies all six fields from pol, leaving pol unchanged.
         */
        public void set(Polygon pol) {
            this.pos00 = pol.pos00;
            this.pos01 = pol.pos01;
            this.pos10 = pol.pos10;
            this.pos11 = pol.pos11;
            this.pos20 = pol.pos20;
            this.pos21 = pol.pos21;
        }
    }
    /**
     * Each constant covers one pair of opposite faces. flip rewrites the box into that face's
     * frame, where axes 0 and 1 lie in the face and axis 2 is its normal. The draw methods take
     * face-frame coordinates and emit four vertices in world order, going min-min, min-max,
     * max-max, max-min around the quad. The textured draw pairs the same four corners with their
     * UVs.
     */
    public enum Side {
        NS() {
            @Override
            public Polygon flip(Polygon from, Polygon to) {
                to.pos00 = from.pos00;
                to.pos01 = from.pos01;
                to.pos10 = from.pos10;
                to.pos11 = from.pos11;
                to.pos20 = from.pos20;
                to.pos21 = from.pos21;
                return to;
            }

            @Override
            public void draw(double pos00, double pos10, double pos01, double pos11, double pos2) {
                GL11.glVertex3d(pos00, pos10, pos2);
                GL11.glVertex3d(pos00, pos11, pos2);
                GL11.glVertex3d(pos01, pos11, pos2);
                GL11.glVertex3d(pos01, pos10, pos2);
            }

            @Override
            public void draw(double pos00, double pos10, double pos01, double pos11, double pos2, float minU, float minV, float maxU, float maxV) {
                GL11.glTexCoord2f(minU, minV);
                GL11.glVertex3d(pos00, pos10, pos2);
                GL11.glTexCoord2f(minU, maxV);
                GL11.glVertex3d(pos00, pos11, pos2);
                GL11.glTexCoord2f(maxU, maxV);
                GL11.glVertex3d(pos01, pos11, pos2);
                GL11.glTexCoord2f(maxU, minV);
                GL11.glVertex3d(pos01, pos10, pos2);
            }
        },
        WE() {
            @Override
            public Polygon flip(Polygon from, Polygon to) {
                to.pos00 = from.pos20;
                to.pos01 = from.pos21;
                to.pos10 = from.pos10;
                to.pos11 = from.pos11;
                to.pos20 = from.pos00;
                to.pos21 = from.pos01;
                return to;
            }
            @Override
            public void draw(double pos00, double pos10, double pos01, double pos11, double pos2) {
                // Face-frame (a, b, n) is emitted as world (n, b, a), reversing the swap made by
                // flip.
                GL11.glVertex3d(pos2, pos10, pos00);
                GL11.glVertex3d(pos2, pos11, pos00);
                GL11.glVertex3d(pos2, pos11, pos01);
                GL11.glVertex3d(pos2, pos10, pos01);
            }

            @Override
            public void draw(double pos00, double pos10, double pos01, double pos11, double pos2, float minU, float minV, float maxU, float maxV) {
                GL11.glTexCoord2f(minU, minV);
                GL11.glVertex3d(pos2, pos10, pos00);
                GL11.glTexCoord2f(minU, maxV);
                GL11.glVertex3d(pos2, pos11, pos00);
                GL11.glTexCoord2f(maxU, maxV);
                GL11.glVertex3d(pos2, pos11, pos01);
                GL11.glTexCoord2f(maxU, minV);
                GL11.glVertex3d(pos2, pos10, pos01);
            }
        },
        UD() {
            @Override
            public Polygon flip(Polygon from, Polygon to) {
                // Only this constant creates a Polygon when to is null. NS and WE write into to
                // directly, so callers pass a non-null target.
                if (to == null) {
                    to = new Polygon();
                }
                // Swaps y and z: the face spans x and z, and y becomes the normal.
                to.pos00 = from.pos00;
                to.pos01 = from.pos01;
                to.pos10 = from.pos20;
                to.pos11 = from.pos21;
                to.pos20 = from.pos10;
                to.pos21 = from.pos11;
                return to;
            }
            @Override
            public void draw(double pos00, double pos10, double pos01, double pos11, double pos2) {
                // Face-frame (a, b, n) is emitted as world (a, n, b), so b is the world z and n
                // the world y.
                GL11.glVertex3d(pos00, pos2, pos10);
                GL11.glVertex3d(pos00, pos2, pos11);
                GL11.glVertex3d(pos01, pos2, pos11);
                GL11.glVertex3d(pos01, pos2, pos10);
            }

            @Override
            public void draw(double pos00, double pos10, double pos01, double pos11, double pos2, float minU, float minV, float maxU, float maxV) {
                GL11.glTexCoord2f(minU, minV);
                GL11.glVertex3d(pos00, pos2, pos10);
                GL11.glTexCoord2f(minU, maxV);
                GL11.glVertex3d(pos00, pos2, pos11);
                GL11.glTexCoord2f(maxU, maxV);
                GL11.glVertex3d(pos01, pos2, pos11);
                GL11.glTexCoord2f(maxU, minV);
                GL11.glVertex3d(pos01, pos2, pos10);
            }
        };

        /**
         * Implementations write into to and return it, so one Polygon can be reused across calls.
         */
        public abstract Polygon flip(Polygon from, Polygon to);
        public abstract void draw(double pos00, double pos10, double pos01, double pos11, double pos2);
        public abstract void draw(double pos00, double pos10, double pos01, double pos11, double pos2, float minU, float minV, float maxU, float maxV);
    }
}
