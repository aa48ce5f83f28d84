// Stand-in for Minecraft's FeatureFlags (class_7701): the vanilla flag set and the flag manager.
package net.minecraft;

import java.util.Set;

public class class_7701 {
    public static final class_7696 VANILLA = new class_7696("vanilla");
    public static final Set<class_7696> field_40182 = Set.of(VANILLA);
    public static final Manager field_40180 = new Manager();

    public static class Manager {
        public Set<class_7696> method_45390(class_7696... flags) {
            return Set.of(flags);
        }
    }
}
