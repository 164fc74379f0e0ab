/*
 * A crying obsidian crop whose age and harvest come from ResourceCropBlock.
 */
package cn.cp.lib.block;

public class CryingObsidianCropBlock extends ResourceCropBlock {
}
