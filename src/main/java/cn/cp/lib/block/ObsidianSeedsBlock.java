/*
 * Seeds in the tough group that turn into the obsidian crop once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class ObsidianSeedsBlock extends ResourceSeedsBlock {
	public ObsidianSeedsBlock() {
		super("tough", CpLibModBlocks.OBSIDIAN_CROP);
	}
}
