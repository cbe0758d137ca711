// The game's part, played by hand: loads the mod into the stand-in game (stubs/) as Forge does,
// then plays the server's packets and the client's frames from the lines on standard input.
package com.prototype.wanditems.example;

import com.prototype.wanditems.WandItems;
import com.prototype.wanditems.listeners.PacketChatHandler;
import com.prototype.wanditems.listeners.PacketHandler;

import io.netty.buffer.Unpooled;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.translation.LanguageMap;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.internal.FMLProxyPacket;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.ForgeRegistry;

public final class WandItemsExample {

    /**
     * Prints each registered item once, then reads commands one per line until end of input:
     * "player x y z", "chat id text", "regions v…", "disconnect" and "render file.png"; after
     * every line, an unknown one too, it prints the chat lines and the number of regions
     * PacketHandler holds.
     */
    public static void main(String[] args) throws IOException {
        Minecraft minecraft = Minecraft.func_71410_x();
        // The window and its GL context have to exist before any frame is rendered.
        minecraft.openWindow();
        for (Item item : load(Side.CLIENT).getValuesCollection()) {
            ItemStack stack = new ItemStack(item);
            List<String> tooltip = new ArrayList<>();
            // World and tooltip flag are passed as null, so the items' tooltip code must do
            // without both.
            item.func_77624_a(stack, null, tooltip, null);
            // The display name is the translation key plus ".name", looked up in the language file
            // that load injects; "item.wand.name" gives "Region Wand".
            System.out.println(item.getRegistryName() + " \"" + new TextComponentTranslation(item.func_77658_a() + ".name").func_150254_d()
                    + "\": stack size " + item.func_77639_j() + ", " + item.getForgeRarity(stack) + (item.func_77636_d(stack) ? ", glint" : "")
                    + ", model " + ModelLoader.MODELS.get(item) + ", tooltip " + tooltip);
        }
        // The game's player starts null, so one is set before the first command; it stands at the
        // origin at y 64.
        placePlayer(0, 64, 0);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            // The limit of 2 keeps spaces in the rest, so "chat 3 hello there" gives "chat" and "3
            // hello there"; a blank line gives an empty first word and counts as unknown.
            String[] words = line.trim().split("\\s+", 2);
            String rest = words.length > 1 ? words[1] : "";
            if (words[0].equals("player")) {
                String[] at = rest.split("\\s+");
                // Fewer than three numbers, or one that does not parse, throws and ends main.
                placePlayer(Double.parseDouble(at[0]), Double.parseDouble(at[1]), Double.parseDouble(at[2]));
            } else if (words[0].equals("chat")) {
                String[] idAndText = rest.split("\\s+", 2);
                // Id 0 always adds a line; a non-zero id replaces the line holding it. A missing
                // text gives an empty line.
                PacketChatHandler.sendChatMessage(null, new TextComponentString(idAndText.length > 1 ? idAndText[1] : ""), Integer.parseInt(idAndText[0]));
            } else if (words[0].equals("regions")) {
                sendRegions(rest);
            } else if (words[0].equals("disconnect")) {
                // PacketHandler clears its regions on this event.
                MinecraftForge.EVENT_BUS.post(new FMLNetworkEvent.ClientDisconnectionFromServerEvent());
            } else if (words[0].equals("render")) {
                // Partial ticks 1 draws from where the player stands now; the rest of the line is
                // the file path.
                ImageIO.write(minecraft.renderFrame(1), "png", new File(rest));
            } else {
                System.out.println("Unknown action, skipped: " + words[0]);
            }
            System.out.println("chat " + minecraft.field_71456_v.func_146158_b().getLines() + ", regions held: " + PacketHandler.regions.size());
        }
    }

    /** The player stands at x y z, this tick and the last. */
    public static void placePlayer(double x, double y, double z) {
        EntityPlayerSP player = new EntityPlayerSP();
        // Last tick's position equals this one, so the view is the same at any partial tick.
        player.field_70142_S = player.field_70165_t = x;
        player.field_70137_T = player.field_70163_u = y;
        player.field_70136_U = player.field_70161_v = z;
        Minecraft.func_71410_x().field_71439_g = player;
    }

    /** As Forge does: the mod's language file, the side, preInit, then the item registry event. */
    public static ForgeRegistry<Item> load(Side side) {
        // Injected first, so every translation lookup after loading resolves.
        LanguageMap.inject(WandItemsExample.class.getResourceAsStream("/assets/wanditems/lang/en_us.lang"));
        // Set before preInit so the mod can tell whether to load its client part; on the server
        // side no models are registered.
        FMLCommonHandler.instance().setSide(side);
        new WandItems().preInit(new FMLPreInitializationEvent(side));
        // A fresh registry on each call; the registry event posted next is what fills it.
        ForgeRegistry<Item> items = new ForgeRegistry<>();
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(items));
        return items;
    }

    /** The server end sends one CUSTOM_CUI packet: seven values a region, minX minY minZ maxX maxY maxZ access. */
    public static void sendRegions(String values) {
        // A blank string gives zero words, where splitting it would give one empty word.
        String[] words = values.trim().isEmpty() ? new String[0] : values.trim().split("\\s+");
        PacketBuffer packetBuffer = new PacketBuffer(Unpooled.buffer());
        // The count rounds down, so leftover values are ignored: nine values make one region and
        // drop the last two.
        packetBuffer.func_150787_b(words.length / 7);
        for (int i = 0; i < words.length / 7 * 7; i++) {
            // The seventh value of each region is the access flag; anything but "true", in any
            // case, reads as false.
            if (i % 7 == 6) {
                packetBuffer.writeBoolean(Boolean.parseBoolean(words[i]));
            } else {
                packetBuffer.writeInt(Integer.parseInt(words[i]));
            }
        }
        // Sent with a null player; PacketHandler.regions is already updated when this returns, as
        // the tests rely on.
        NetworkRegistry.INSTANCE.newEventDrivenChannel("CUSTOM_CUI").sendTo(new FMLProxyPacket(packetBuffer, "CUSTOM_CUI"), null);
    }
}
