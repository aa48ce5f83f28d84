// Stand-in for Minecraft's HandledScreens (class_3929): which screen each menu type opens.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_3929 {
    private static final Map<class_3917<?>, Provider<?, ?>> PROVIDERS = new LinkedHashMap<>();

    public static <M extends class_1703, U extends class_465<M>> void method_17542(class_3917<? extends M> type, Provider<M, U> provider) {
        PROVIDERS.put(type, provider);
    }

    /** Host side: the menu types that have a screen. */
    public static Iterable<class_3917<?>> boundTypes() {
        return PROVIDERS.keySet();
    }

    /** Host side: opens the screen bound to the type of the player's open menu, with its title. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static class_465<?> open(class_1657 player, int width, int height) {
        Provider provider = PROVIDERS.get(player.containerMenu.type);
        class_465<?> screen = (class_465<?>) provider.create(player.containerMenu, player.inventory, player.containerTitle);
        screen.field_22789 = width;
        screen.field_22790 = height;
        return screen;
    }

    @FunctionalInterface
    public interface Provider<M extends class_1703, U extends class_465<M>> {
        U create(M menu, class_1661 playerInventory, class_2561 title);
    }
}
