// Stand-in for the game and Fabric Loader starting the mods: reads each fabric.mod.json on the class
// path, loads the mod's language, creates and calls every "main" entrypoint, then every "client" one,
// and reports what each mod registered and what the client bound.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3929;
import net.minecraft.class_5616;
import net.minecraft.class_7923;

/**
 * Runs every mod's main entrypoints, then every client one, only on the first call, and later
 * calls get the cached report. To find each mod's registrations, it records the sizes of the six
 * registries before that mod's main entrypoints run, then lists the ids past those sizes. Mods run
 * in the order in which the class loader lists their fabric.mod.json files.
 */
public final class Launcher {
    private static final Map<String, class_2378<?>> REGISTRIES = Map.of(
            "block", class_7923.field_41175, "item", class_7923.field_41178,
            "block_entity_type", class_7923.field_41181, "menu", class_7923.field_41187,
            "sound_event", class_7923.field_41172, "item_group", class_7923.field_44687);
    private static String report;

    public static void main(String[] args) throws Exception {
        System.out.print(start());
    }

    /** Starts the mods once, as the game does; later calls return the first report. */
    public static synchronized String start() throws Exception {
        if (report != null) {
            return report;
        }
        StringBuilder out = new StringBuilder();
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(Launcher.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                mods.add(JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
        for (JsonObject mod : mods) {
            String id = mod.get("id").getAsString();
            class_2561.loadLanguage(id);
            Map<String, Integer> sizes = new TreeMap<>();
            REGISTRIES.forEach((name, registry) -> sizes.put(name, registry.ids().size()));
            for (String entrypoint : entrypoints(mod, "main")) {
                ((ModInitializer) create(entrypoint)).onInitialize();
            }
            out.append(id).append(" registered:\n");
            sizes.forEach((name, size) -> {
                List<?> ids = REGISTRIES.get(name).ids();
                out.append("  ").append(name).append(": ").append(ids.subList(size, ids.size())).append('\n');
            });
        }
        for (JsonObject mod : mods) {
            for (String entrypoint : entrypoints(mod, "client")) {
                ((ClientModInitializer) create(entrypoint)).onInitializeClient();
            }
        }
        out.append("screens bound: ").append(ids(class_7923.field_41187, class_3929.boundTypes())).append('\n');
        out.append("renderers bound: ").append(ids(class_7923.field_41181, class_5616.boundTypes())).append('\n');
        report = out.toString();
        return report;
    }

    private static List<class_2960> ids(class_2378<?> registry, Iterable<?> values) {
        List<class_2960> ids = new ArrayList<>();
        values.forEach(value -> ids.add(registry.getId(value)));
        return ids;
    }

    private static List<String> entrypoints(JsonObject mod, String name) {
        List<String> classes = new ArrayList<>();
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        if (entrypoints != null && entrypoints.has(name)) {
            for (JsonElement element : entrypoints.getAsJsonArray(name)) {
                classes.add(element.getAsString());
            }
        }
        return classes;
    }

    private static Object create(String className) throws ReflectiveOperationException {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }
}
