// Stand-in for the game (Minecraft 1.12.2 with Forge), not the game's code: see README.md.
package net.minecraftforge.client.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/** Records item models; a model file, or a texture it names, missing from the classpath throws. */
public class ModelLoader {
    public static final Map<Item, ModelResourceLocation> MODELS = new LinkedHashMap<>();

    /**
     * The metadata argument is ignored and each item keeps one model, with a later call replacing
     * the earlier one; Forge keeps one per item and metadata and reads no file at this call.
     */
    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        try (Reader reader = new InputStreamReader(find(model, "models/item/", ".json").openStream(), StandardCharsets.UTF_8)) {
            JsonObject json = new JsonParser().parse(reader).getAsJsonObject();
            if (json.has("textures")) {
                for (Map.Entry<String, JsonElement> texture : json.getAsJsonObject("textures").entrySet()) {
                    find(new ResourceLocation(texture.getValue().getAsString()), "textures/", ".png");
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        MODELS.put(item, model);
    }

    private static URL find(ResourceLocation location, String folder, String ending) {
        String file = "/assets/" + location.func_110624_b() + "/" + folder + location.func_110623_a() + ending;
        URL url = ModelLoader.class.getResource(file);
        if (url == null) {
            throw new IllegalStateException("Missing " + file + ": the game would draw its missing-model cube");
        }
        return url;
    }
}
