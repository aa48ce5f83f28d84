// Stand-in for Minecraft's Enchantment (class_1887). The game's enchantments are data; here a caller
// makes one with the items that it applies to.
package net.minecraft;

import java.util.Set;

public record class_1887(String name, Set<class_1792> supportedItems) {
}
