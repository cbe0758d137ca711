/*
 * Sets up the mod: it registers two items and, on the client only, a render listener and packet
 * listeners. preInit registers this instance on the Forge event bus, and that is what lets
 * onItemRegistration receive the item registry event. Both items are built fresh inside that
 * event, and their client model locations are bound right after registration.
 */
package com.prototype.wanditems;

import com.prototype.wanditems.items.ItemInfo;
import com.prototype.wanditems.items.ItemWand;
import com.prototype.wanditems.listeners.PacketChatHandler;
import com.prototype.wanditems.listeners.PacketHandler;
import com.prototype.wanditems.render.RenderWorldListener;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.FMLEventChannel;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

@Mod(modid = WandItems.MOD_ID, name = WandItems.MOD_NAME, version = WandItems.MOD_VERSION)
public final class WandItems {

    public static final String MOD_ID = "wanditems";
    public static final String MOD_NAME = "Wand Items";
    public static final String MOD_VERSION = "1.0";

    public static final String CUSTOM_CHAT_CHANNEL = "BOREALIS:CUSTOM_CHAT";
    /**
     * Created during static class initialization, so the channel exists on both sides before
     * preInit runs, but only the client attaches a listener to it.
     */
    public static final FMLEventChannel CUSTOM_CHAT = NetworkRegistry.INSTANCE.newEventDrivenChannel(CUSTOM_CHAT_CHANNEL);

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Without this registration the @SubscribeEvent method below is never invoked, so neither
        // item would be registered.
        MinecraftForge.EVENT_BUS.register(this);

        if (event.getSide() == Side.CLIENT) {
            MinecraftForge.EVENT_BUS.register(new RenderWorldListener());

            FMLEventChannel customCui = NetworkRegistry.INSTANCE.newEventDrivenChannel("CUSTOM_CUI");
            PacketHandler packetHandler = new PacketHandler();
            customCui.register(packetHandler);
            // The same PacketHandler instance listens on the CUSTOM_CUI channel and on the Forge
            // event bus, so any state it keeps is shared by both event sources.
            MinecraftForge.EVENT_BUS.register(packetHandler);

            CUSTOM_CHAT.register(new PacketChatHandler());
        }
    }

    @SubscribeEvent
    public void onItemRegistration(RegistryEvent.Register<Item> event) {
        ItemInfo itemInfo = new ItemInfo(new ResourceLocation(MOD_ID, "info"));
        ItemWand itemWand = new ItemWand(new ResourceLocation(MOD_ID, "wand"));

        event.getRegistry().register(itemInfo);
        event.getRegistry().register(itemWand);

        // ModelLoader is a client class, so model bindings are skipped on a dedicated server,
        // while the items are still registered there.
        if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
            // The model location is "wanditems:" plus the registry name's func_110623_a value, so
            // it follows whatever location the constructor was given.
            ModelLoader.setCustomModelResourceLocation(itemInfo, 0, new ModelResourceLocation("wanditems:" + itemInfo.getRegistryName().func_110623_a()));
            ModelLoader.setCustomModelResourceLocation(itemWand, 0, new ModelResourceLocation("wanditems:" + itemWand.getRegistryName().func_110623_a()));
        }
    }
}
