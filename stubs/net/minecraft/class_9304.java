// Stand-in for Minecraft's enchantments component (class_9304) and its builder (class_9305):
// enchantments with their levels, in the order they were added.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.Object2IntLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntMaps;

import java.util.Set;
import java.util.function.Predicate;

/**
 * Stores enchantments with their levels in an insertion-ordered map behind a read-only view. The
 * nested builder copies that map, edits it, then builds a fresh copy, or the shared empty instance
 * when nothing remains.
 */
public final class class_9304 {
    public static final class_9304 field_49385 = new class_9304(new Object2IntLinkedOpenHashMap<>());

    private final Object2IntMap<class_6880<class_1887>> levels;

    private class_9304(Object2IntMap<class_6880<class_1887>> levels) {
        this.levels = Object2IntMaps.unmodifiable(levels);
    }

    public Set<Object2IntMap.Entry<class_6880<class_1887>>> method_57539() {
        return levels.object2IntEntrySet();
    }

    /** Host side: no enchantment at all. */
    public boolean isEmpty() {
        return levels.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_9304 component && levels.equals(component.levels);
    }

    @Override
    public int hashCode() {
        return levels.hashCode();
    }

    @Override
    public String toString() {
        return levels.toString();
    }

    public static class class_9305 {
        private final Object2IntLinkedOpenHashMap<class_6880<class_1887>> levels;

        public class_9305(class_9304 component) {
            this.levels = new Object2IntLinkedOpenHashMap<>(component.levels);
        }

        /** A level of zero or less removes the enchantment. */
        public void method_57547(class_6880<class_1887> enchantment, int level) {
            if (level <= 0) {
                levels.removeInt(enchantment);
            } else {
                levels.put(enchantment, level);
            }
        }

        public void method_57548(Predicate<class_6880<class_1887>> predicate) {
            levels.keySet().removeIf(predicate);
        }

        public class_9304 method_57549() {
            return levels.isEmpty() ? field_49385 : new class_9304(new Object2IntLinkedOpenHashMap<>(levels));
        }
    }
}
