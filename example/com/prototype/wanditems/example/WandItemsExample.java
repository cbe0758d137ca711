// The game's part, played by hand: loads the mod into the stand-in game (stubs/) as Forge does.
package com.prototype.wanditems.example;

import com.prototype.wanditems.WandItems;

import io.netty.buffer.Unpooled;

import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.translation.LanguageMap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.internal.FMLProxyPacket;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.ForgeRegistry;

public final class WandItemsExample {

    /** As Forge does: the mod's language file, the side, preInit, then the item registry event. */
    public static ForgeRegistry<Item> load(Side side) {
        LanguageMap.inject(WandItemsExample.class.getResourceAsStream("/assets/wanditems/lang/en_us.lang"));
        FMLCommonHandler.instance().setSide(side);
        new WandItems().preInit(new FMLPreInitializationEvent(side));
        ForgeRegistry<Item> items = new ForgeRegistry<>();
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(items));
        return items;
    }

    /** The server end sends one CUSTOM_CUI packet: seven values a region, minX minY minZ maxX maxY maxZ access. */
    public static void sendRegions(String values) {
        String[] words = values.trim().isEmpty() ? new String[0] : values.trim().split("\\s+");
        PacketBuffer packetBuffer = new PacketBuffer(Unpooled.buffer());
        packetBuffer.func_150787_b(words.length / 7);
        for (int i = 0; i < words.length / 7 * 7; i++) {
            if (i % 7 == 6) {
                packetBuffer.writeBoolean(Boolean.parseBoolean(words[i]));
            } else {
                packetBuffer.writeInt(Integer.parseInt(words[i]));
            }
        }
        NetworkRegistry.INSTANCE.newEventDrivenChannel("CUSTOM_CUI").sendTo(new FMLProxyPacket(packetBuffer, "CUSTOM_CUI"), null);
    }
}
