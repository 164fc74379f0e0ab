/*
 * A crop with no code of its own; its age and harvest come from ResourceCropBlock.
 */
package cn.cp.lib.block;

public class GlowIncSacCropBlock extends ResourceCropBlock {
}
