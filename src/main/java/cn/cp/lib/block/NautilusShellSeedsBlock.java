/*
 * Seeds in the marine group that turn into the nautilus shell crop once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class NautilusShellSeedsBlock extends ResourceSeedsBlock {
	public NautilusShellSeedsBlock() {
		super("marine", CpLibModBlocks.NAUTILUS_SHELL_CROP);
	}
}
