// Stand-in for Minecraft's Text (class_2561): a translation key and its arguments. Its string comes
// from the loaded language files (assets/<mod id>/lang/en_us.json), or is the key itself.
package net.minecraft;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public final class class_2561 {
    private static final Map<String, String> LANGUAGE = new HashMap<>();

    private final String key;
    private final Object[] args;

    private class_2561(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, new Object[0]);
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(key, args);
    }

    /** Host side: loads a mod's English language file from the class path, if it has one. */
    public static void loadLanguage(String modId) {
        InputStream stream = class_2561.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json");
        if (stream == null) {
            return;
        }
        try (InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            LANGUAGE.putAll(new Gson().fromJson(reader, new TypeToken<Map<String, String>>() { }.getType()));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Host side: the translated string, with the arguments put in for %s. */
    public String getString() {
        String format = LANGUAGE.get(key);
        return format == null ? key : String.format(format, args);
    }

    @Override
    public String toString() {
        return getString();
    }
}
