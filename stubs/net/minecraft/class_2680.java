// Stand-in for Minecraft's BlockState (class_2680): a block with a value for each property it added.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each change builds a new state that is compared by value, unlike Minecraft, whose states are
 * shared instances made by the block's state manager.
 */
public final class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;

    private class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    /** Each property at its first value. */
    static class_2680 initial(class_2248 block) {
        Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (class_2769<?> property : block.properties) {
            values.put(property, property.values().get(0));
        }
        return new class_2680(block, values);
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property.name() + " as it does not exist in " + block);
        }
        if (!property.values().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property.name() + " to " + value + ", it is not an allowed value");
        }
        Map<class_2769<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new class_2680(block, changed);
    }

    /** Host side: the block of this state. */
    public class_2248 getBlock() {
        return block;
    }

    /** Host side: the value of a property. */
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T get(class_2769<T> property) {
        // An absent property gives null here, unlike Minecraft, which throws.
        return (T) values.get(property);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2680 state && block == state.block && values.equals(state.values);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(block) * 31 + values.hashCode();
    }

    @Override
    public String toString() {
        return class_7923.field_41175.getId(block) + values.toString();
    }
}
