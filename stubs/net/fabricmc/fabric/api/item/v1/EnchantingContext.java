// Stand-in for Fabric API's EnchantingContext: where an enchantment is being applied.
package net.fabricmc.fabric.api.item.v1;

public enum EnchantingContext {
    PRIMARY,
    ACCEPTABLE
}
