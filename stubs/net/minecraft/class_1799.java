// Stand-in for Minecraft's ItemStack (class_1799): an item, a count and the components set on it.
// It also carries Fabric's canBeEnchantedWith.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.fabricmc.fabric.api.item.v1.EnchantingContext;

/**
 * Holds an item, a count and a map of components that overrides the item's defaults, where a
 * stored null hides a default. method_7923 here looks only at the item's max damage, so an
 * unbreakable component on the stack changes nothing, unlike Minecraft, which also checks the
 * stack's components.
 */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.AIR, 0);

    private final class_1792 item;
    private int count;
    /** Components set on this stack; a null value marks one of the item's defaults as removed. */
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.AIR : item;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        if (this != field_8037) {
            this.count = count;
        }
    }

    public boolean method_7960() {
        return this == field_8037 || item == class_1802.AIR || count <= 0;
    }

    public class_1799 method_7972() {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    public int method_7914() {
        return method_7960() ? 64 : item.method_7882();
    }

    public boolean method_31574(class_1792 item) {
        return !method_7960() && this.item == item;
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && a.components.equals(b.components);
    }

    public boolean method_57826(class_9331<?> type) {
        return method_58694(type) != null;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<T> type) {
        if (components.containsKey(type)) {
            return (T) components.get(type);
        }
        return (T) item.defaultComponents.get(type);
    }

    public <T> void method_57379(class_9331<T> type, T value) {
        components.put(type, Objects.requireNonNull(value));
    }

    public void method_57381(class_9331<?> type) {
        components.put(type, null);
    }

    public class_9304 method_58657() {
        class_9304 enchantments = method_58694(class_9334.field_49633);
        return enchantments == null ? class_9304.field_49385 : enchantments;
    }

    public boolean method_7942() {
        return !method_58657().isEmpty();
    }

    public void method_7978(class_6880<class_1887> enchantment, int level) {
        class_1890.method_57531(this, builder -> builder.method_57547(enchantment, level));
    }

    public boolean method_7923() {
        return !method_7960() && item.maxDamage > 0;
    }

    /** Fabric's check; the stand-in's enchantments name their items for either context. */
    public boolean canBeEnchantedWith(class_6880<class_1887> enchantment, EnchantingContext context) {
        return !method_7960() && enchantment.value().supportedItems().contains(item);
    }

    @Override
    public String toString() {
        return method_7947() + " " + class_7923.field_41178.getId(item) + (components.isEmpty() ? "" : " " + components);
    }
}
