/*
 * Seeds in the tough group that turn into the crying obsidian crop once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class CryingObsidianSeedsBlock extends ResourceSeedsBlock {
	public CryingObsidianSeedsBlock() {
		super("tough", CpLibModBlocks.CRYING_OBSIDIAN_CROP);
	}
}
