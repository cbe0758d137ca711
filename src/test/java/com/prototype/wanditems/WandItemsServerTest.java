/*
 * Loads the mod on the server side, then sends the same region packet and chat message the client
 * test sends: both items are still registered, but the region list, the chat and the model map
 * stay empty.
 */
package com.prototype.wanditems;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prototype.wanditems.example.WandItemsExample;
import com.prototype.wanditems.listeners.PacketChatHandler;
import com.prototype.wanditems.listeners.PacketHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.ForgeRegistry;

import org.junit.jupiter.api.Test;

class WandItemsServerTest {

    @Test
    void onTheServerSideNoClientPartIsLoaded() {
        ForgeRegistry<Item> items = WandItemsExample.load(Side.SERVER);
        // These calls fill the regions and chat in the client test, so empty results here show
        // nothing handled them on this side.
        WandItemsExample.sendRegions("0 60 0 1 61 1 true");
        PacketChatHandler.sendChatMessage(null, new TextComponentString("welcome"), 0);

        assertEquals(2, items.getValuesCollection().size());
        assertTrue(PacketHandler.regions.isEmpty());
        assertTrue(Minecraft.func_71410_x().field_71456_v.func_146158_b().getLines().isEmpty());
        assertTrue(ModelLoader.MODELS.isEmpty());
    }
}
