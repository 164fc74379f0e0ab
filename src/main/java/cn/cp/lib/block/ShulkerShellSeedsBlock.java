/*
 * Seeds in the end group that turn into the shulker shell crop once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class ShulkerShellSeedsBlock extends ResourceSeedsBlock {
	public ShulkerShellSeedsBlock() {
		super("end", CpLibModBlocks.SHULKER_SHELL_CROP);
	}
}
