/*
 * Sends a chat component with an integer id from the server to one player over the custom chat
 * channel. On the client it decodes the pair and hands both to the chat GUI's func_146234_a. The
 * writer and the reader must keep the same field order: the component first, then the id.
 */
package com.prototype.wanditems.listeners;

import com.prototype.wanditems.WandItems;

import io.netty.buffer.Unpooled;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiNewChat;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;
import net.minecraftforge.fml.common.network.internal.FMLProxyPacket;

public class PacketChatHandler {
    public static void sendChatMessage(EntityPlayerMP player, ITextComponent textComponent, int id) {
        PacketBuffer packetBuffer = new PacketBuffer(Unpooled.buffer());
        packetBuffer.func_179256_a(textComponent);
        packetBuffer.func_150787_b(id);
        WandItems.CUSTOM_CHAT.sendTo(new FMLProxyPacket(packetBuffer, WandItems.CUSTOM_CHAT_CHANNEL), player);
    }

    @SubscribeEvent
    public void onClientPacket(FMLNetworkEvent.ClientCustomPacketEvent event) throws IOException {
        PacketBuffer packetBuffer = new PacketBuffer(event.getPacket().payload());
        ITextComponent component = packetBuffer.func_179258_d();
        int messageId = packetBuffer.func_150792_a();
        // Decoding runs in the network callback, but the GUI call is wrapped in a task given to
        // func_152344_a, so the task only captures the component and id that were already read.
        Minecraft.func_71410_x().func_152344_a(() -> {
            GuiNewChat chatGui = Minecraft.func_71410_x().field_71456_v.func_146158_b();
            chatGui.func_146234_a(component, messageId);
        });
    }
}
