/*
 * An ender pearl crop whose age and harvest come from ResourceCropBlock.
 */
package cn.cp.lib.block;

public class EnderPearlCropBlock extends ResourceCropBlock {
}
