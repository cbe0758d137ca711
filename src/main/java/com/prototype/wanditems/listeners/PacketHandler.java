package com.prototype.wanditems.listeners;

import com.prototype.wanditems.ProtectedRegion;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

public class PacketHandler {
    public static final List<ProtectedRegion> regions = new ArrayList<>();

    /**
     * One CUSTOM_CUI packet holds every region: a VarInt count, then per region minX minY minZ
     * maxX maxY maxZ as ints and the access as a boolean. It replaces the regions held before.
     */
    @SubscribeEvent
    public void onClientPacket(FMLNetworkEvent.ClientCustomPacketEvent event) {
        PacketBuffer packetBuffer = new PacketBuffer(event.getPacket().payload());
        int count = packetBuffer.func_150792_a();
        List<ProtectedRegion> received = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            received.add(new ProtectedRegion(packetBuffer.readInt(), packetBuffer.readInt(), packetBuffer.readInt(),
                    packetBuffer.readInt(), packetBuffer.readInt(), packetBuffer.readInt(), packetBuffer.readBoolean()));
        }
        Minecraft.func_71410_x().func_152344_a(() -> {
            regions.clear();
            regions.addAll(received);
        });
    }

    @SubscribeEvent
    public void onClientDisconnect(FMLNetworkEvent.ClientDisconnectionFromServerEvent event) {
        Minecraft.func_71410_x().func_152344_a(regions::clear);
    }
}
