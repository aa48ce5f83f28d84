// Stand-in for Fabric API's ItemGroupEvents: one event a group key, run when that group is listed.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1761;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
    private static final Map<class_5321<class_1761>, Event<Consumer<FabricItemGroupEntries>>> EVENTS = new HashMap<>();

    public static Event<Consumer<FabricItemGroupEntries>> modifyEntriesEvent(class_5321<class_1761> key) {
        return EVENTS.computeIfAbsent(key, k -> new Event<>(listeners -> entries -> listeners.forEach(listener -> listener.accept(entries))));
    }
}
