// Stand-in for Minecraft's Item (class_1792) and its settings (class_1793).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 implements class_1935 {
    private final int maxCount;
    final int maxDamage;
    final Map<class_9331<?>, Object> defaultComponents;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
        this.defaultComponents = settings.components;
    }

    public int method_7882() {
        return maxCount;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public static class class_1793 {
        private int maxCount = 64;
        private int maxDamage;
        private final Map<class_9331<?>, Object> components = new HashMap<>();

        public class_1793 method_63686(class_5321<class_1792> key) {
            return this;
        }

        /** Uses the block's translation key; the stand-in keeps no translation keys for items. */
        public class_1793 method_63685() {
            return this;
        }

        public class_1793 method_61649(int enchantability) {
            return this;
        }

        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            components.put(type, value);
            return this;
        }

        /** Host side: the most items one stack holds. */
        public class_1793 maxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        /** Host side: an item with durability, such as a tool. */
        public class_1793 maxDamage(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }
    }
}
