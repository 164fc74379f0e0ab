/*
 * Defines an item with default properties and no behavior of its own.
 */
package cn.cp.lib.item;

import net.minecraft.world.item.Item;

public class CryingObsidianShardsItem extends Item {
    public CryingObsidianShardsItem() {
        super(new Properties());

    }
}
