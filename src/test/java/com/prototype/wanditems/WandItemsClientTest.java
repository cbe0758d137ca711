package com.prototype.wanditems;

import static com.prototype.wanditems.example.WandItemsExample.sendRegions;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prototype.wanditems.example.WandItemsExample;
import com.prototype.wanditems.listeners.PacketChatHandler;
import com.prototype.wanditems.listeners.PacketHandler;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.ForgeRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WandItemsClientTest {
    /**
     * Filled once in loadMod and read by every test.
     */
    private static ForgeRegistry<Item> items;

    @BeforeAll
    static void loadMod() {
        // Runs the language file, side, preInit and item registry event just as the example does,
        // so the tests see the same setup it prints.
        items = WandItemsExample.load(Side.CLIENT);
    }

    /**
     * Newest line first, so index 0 is the message just sent.
     */
    private static List<String> chatLines() {
        return Minecraft.func_71410_x().field_71456_v.func_146158_b().getLines();
    }

    @Test
    void packetsFromTheServerReachTheHandlers() {
        sendRegions("0 60 0 1 61 1 true");
        PacketChatHandler.sendChatMessage(null, new TextComponentString("welcome"), 0);
        // One region, whatever earlier tests sent, because each packet replaces the whole list.
        assertEquals(1, PacketHandler.regions.size());
        assertEquals("welcome", chatLines().get(0));
    }

    @Test
    void itemsAreRegisteredWithTheirModels() {
        for (String name : Arrays.asList("info", "wand")) {
            Item item = items.getValue(new ResourceLocation("wanditems", name));
            // Both items stack to 1, where the stub Item starts at 64.
            assertEquals(1, item.func_77639_j());
            assertSame(CreativeTabs.field_78040_i, item.func_77640_w());
            // The stub prefixes "item.", so this proves the mod set the translation key to the
            // bare name.
            assertEquals("item." + name, item.func_77658_a());
            // The model location is the item's registry name, for example "wanditems:wand".
            assertEquals("wanditems:" + name, ModelLoader.MODELS.get(item).toString());
        }
        // Exactly the two items checked above, no more.
        assertEquals(2, items.getValuesCollection().size());
    }

    @Test
    void itemsShowGlintRarityNameAndTooltip() {
        Item info = items.getValue(new ResourceLocation("wanditems", "info"));
        Item wand = items.getValue(new ResourceLocation("wanditems", "wand"));
        // Resolved through the language file that load injects; "item.info.name" gives "Region
        // Info".
        assertEquals("Region Info", new TextComponentTranslation(info.func_77658_a() + ".name").func_150254_d());
        assertEquals("Region Wand", new TextComponentTranslation(wand.func_77658_a() + ".name").func_150254_d());
        assertEquals(Arrays.asList("Use it on a block to see which protected region it belongs to."), tooltip(info));
        assertEquals(Arrays.asList("Use it on two blocks to mark the corners of a new region.",
                "While you hold it, the regions around you are shown as boxes."), tooltip(wand));
        for (Item item : items.getValuesCollection()) {
            // The stub Item always answers false, so the glint has to come from the mod's own
            // override.
            assertTrue(item.func_77636_d(new ItemStack(item)));
            // Likewise the stub's rarity is COMMON, so RARE proves the override.
            assertSame(EnumRarity.RARE, item.getForgeRarity(new ItemStack(item)));
        }
    }

    private static List<String> tooltip(Item item) {
        List<String> tooltip = new ArrayList<>();
        // World and flag are null, so the items' tooltip code must work without them.
        item.func_77624_a(new ItemStack(item), null, tooltip, null);
        return tooltip;
    }

    @Test
    void aLineReplacesTheOneWithItsId() {
        PacketChatHandler.sendChatMessage(null, new TextComponentString("first"), 7);
        PacketChatHandler.sendChatMessage(null, new TextComponentString("stays"), 8);
        // Id 7 is already held by "first": that line is removed and the translated "Region Wand"
        // goes on top, leaving [Region Wand, stays, …] after 8 has moved "first" down to second
        // place.
        PacketChatHandler.sendChatMessage(null, new TextComponentTranslation("item.wand.name"), 7);
        assertEquals(Arrays.asList("Region Wand", "stays"), chatLines().subList(0, 2));
        assertFalse(chatLines().contains("first"));
    }

    @Test
    void eachPacketSetsTheWholeRegionListAndLeavingClearsIt() {
        // Fourteen values make two regions of seven; the seventh value of each is the access flag.
        sendRegions("5 64 5 6 65 6 true -10 0 -20 300 256 -12 false");
        assertEquals(2, PacketHandler.regions.size());
        ProtectedRegion first = PacketHandler.regions.get(0);
        ProtectedRegion second = PacketHandler.regions.get(1);
        assertEquals(Arrays.asList(5, 64, 5, 6, 65, 6), Arrays.asList(first.getMinX(), first.getMinY(), first.getMinZ(),
                first.getMaxX(), first.getMaxY(), first.getMaxZ()));
        assertEquals(Arrays.asList(-10, 0, -20, 300, 256, -12), Arrays.asList(second.getMinX(), second.getMinY(), second.getMinZ(),
                second.getMaxX(), second.getMaxY(), second.getMaxZ()));
        assertTrue(first.hasAccess());
        assertFalse(second.hasAccess());

        // A second packet with one region leaves one, not three: the list is replaced, not
        // appended to.
        sendRegions("1 2 3 4 5 6 false");
        assertEquals(1, PacketHandler.regions.size());
        assertEquals(4, PacketHandler.regions.get(0).getMaxX());

        // The disconnect event alone empties the list; no packet is needed.
        MinecraftForge.EVENT_BUS.post(new FMLNetworkEvent.ClientDisconnectionFromServerEvent());
        assertTrue(PacketHandler.regions.isEmpty());
    }

    @Test
    void regionsAreDrawnGreenWithAccessRedWithoutAndNothingWithNone() {
        Minecraft minecraft = Minecraft.func_71410_x();
        // A GL context must exist before renderFrame issues any GL call.
        minecraft.openWindow();
        // Feet at y 64, so the eye sits at 65.62 and the camera looks along -Z from x 0.
        WandItemsExample.placePlayer(0, 64, 0);
        sendRegions("");
        // The frame with no regions, kept to compare against at the end.
        int[] empty = pixels(minecraft.renderFrame(1));

        // Last tick the player stood far off to the east: at partial ticks 1 the view is from where it stands now.
        minecraft.field_71439_g.field_70142_S = 50;
        // The box spans x -2..2, y 63..67, z -8..-4: straight ahead of the eye at 65.62, so it
        // covers the centre pixel.
        sendRegions("-2 63 -8 2 67 -4 true");
        Color green = centre(minecraft.renderFrame(1));
        // Green must beat red and blue by more than 100 of 255, which the sky colour (0.6, 0.75,
        // 1) cannot do.
        assertTrue(green.getGreen() > green.getRed() + 100 && green.getGreen() > green.getBlue() + 100, green::toString);

        sendRegions("-2 63 -8 2 67 -4 false");
        Color red = centre(minecraft.renderFrame(1));
        assertTrue(red.getRed() > red.getGreen() + 100 && red.getRed() > red.getBlue() + 100, red::toString);

        sendRegions("");
        // Pixel for pixel the same as the first empty frame, so nothing of the earlier boxes is
        // still drawn.
        assertArrayEquals(empty, pixels(minecraft.renderFrame(1)));
    }

    private static Color centre(BufferedImage frame) {
        return new Color(frame.getRGB(frame.getWidth() / 2, frame.getHeight() / 2));
    }

    private static int[] pixels(BufferedImage frame) {
        // All pixels row by row, with the image width as the scan length.
        return frame.getRGB(0, 0, frame.getWidth(), frame.getHeight(), null, 0, frame.getWidth());
    }
}
