// Stand-in for the game (Minecraft 1.12.2 with Forge), not the game's code: see README.md.
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** key=value lines of the injected language files. */
public class LanguageMap {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>();

    public static void inject(InputStream stream) {
        new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8)).lines()
                .filter(line -> !line.startsWith("#") && line.contains("="))
                .forEach(line -> TRANSLATIONS.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1)));
    }

    public static String func_74805_b(String key) {
        return TRANSLATIONS.getOrDefault(key, key);
    }
}
