/*
 * Defines an item with default properties and no behavior of its own.
 */
package cn.cp.lib.item;

import net.minecraft.world.item.Item;

public class ObsidianShardsItem extends Item {
    public ObsidianShardsItem() {
        super(new Properties());

    }
}
