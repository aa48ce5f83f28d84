// Stand-in for Minecraft's BlockEntityRendererFactories (class_5616): which renderer each block entity
// type gets.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5616 {
    private static final Map<class_2591<?>, class_5614<?, ?>> FACTORIES = new LinkedHashMap<>();

    public static <E extends class_2586, S extends class_11954> void method_32144(class_2591<? extends E> type, class_5614<E, S> factory) {
        FACTORIES.put(type, factory);
    }

    /** Host side: the block entity types that have a renderer. */
    public static Iterable<class_2591<?>> boundTypes() {
        return FACTORIES.keySet();
    }

    /** Host side: a new renderer for a type, or null when none is bound. */
    @SuppressWarnings("unchecked")
    public static <E extends class_2586, S extends class_11954> class_827<E, S> create(class_2591<E> type, class_5614.class_5615 context) {
        class_5614<E, S> factory = (class_5614<E, S>) FACTORIES.get(type);
        return factory == null ? null : factory.create(context);
    }
}
