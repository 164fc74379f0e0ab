// Stand-in of the host's class, not the real one.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
