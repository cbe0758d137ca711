// Stand-in for the game (Minecraft 1.12.2 with Forge), not the game's code: see README.md.
package net.minecraft.network;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

/** A ByteBuf over the one given, with VarInts and text components as JSON. */
public class PacketBuffer extends DuplicatedByteBuf {
    public PacketBuffer(ByteBuf wrapped) {
        super(wrapped);
    }

    /** 7 bits a byte, low bits first; the high bit is set while more bytes follow. */
    public PacketBuffer func_150787_b(int value) {
        while ((value & ~0x7F) != 0) {
            writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        writeByte(value);
        return this;
    }

    public int func_150792_a() {
        int value = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            byte next = readByte();
            value |= (next & 0x7F) << shift;
            if ((next & 0x80) == 0) {
                return value;
            }
        }
        throw new RuntimeException("VarInt too big");
    }

    public PacketBuffer func_179256_a(ITextComponent component) {
        JsonObject json = new JsonObject();
        if (component instanceof TextComponentTranslation) {
            TextComponentTranslation translation = (TextComponentTranslation) component;
            JsonArray with = new JsonArray();
            for (Object arg : translation.func_150271_j()) {
                // Arguments become plain strings and styles and siblings are dropped, unlike the
                // game, which writes the whole component tree as JSON.
                with.add(arg instanceof ITextComponent ? ((ITextComponent) arg).func_150254_d() : String.valueOf(arg));
            }
            json.addProperty("translate", translation.func_150268_i());
            json.add("with", with);
        } else {
            json.addProperty("text", component.func_150254_d());
        }
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        func_150787_b(bytes.length);
        writeBytes(bytes);
        return this;
    }

    public ITextComponent func_179258_d() throws IOException {
        // No length limit is checked here; the game reads this JSON as a string of at most 32767
        // characters and rejects a longer one.
        byte[] bytes = new byte[func_150792_a()];
        readBytes(bytes);
        try {
            JsonObject json = new JsonParser().parse(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
            if (json.has("text")) {
                return new TextComponentString(json.get("text").getAsString());
            }
            List<Object> args = new ArrayList<>();
            if (json.has("with")) {
                for (JsonElement arg : json.getAsJsonArray("with")) {
                    args.add(arg.getAsString());
                }
            }
            return new TextComponentTranslation(json.get("translate").getAsString(), args.toArray());
        } catch (RuntimeException e) {
            throw new IOException("Not a text component", e);
        }
    }
}
