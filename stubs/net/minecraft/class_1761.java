// Stand-in for Minecraft's ItemGroup (class_1761), a creative tab: the entries that the listeners of
// Fabric's ItemGroupEvents add when the group is listed.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_1761 {
    /** Host side: lists the group's entries by running the listeners registered for its key. */
    public List<class_1799> entries() {
        List<class_1799> stacks = new ArrayList<>();
        class_5321<class_1761> key = class_5321.method_29179(class_7923.field_44687.method_46765(), class_7923.field_44687.getId(this));
        ItemGroupEvents.modifyEntriesEvent(key).invoker().accept(new FabricItemGroupEntries(stacks));
        return stacks;
    }

    public static class Builder {
        public Builder method_47320(Supplier<class_1799> icon) {
            return this;
        }

        public Builder method_47321(class_2561 name) {
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761();
        }
    }
}
