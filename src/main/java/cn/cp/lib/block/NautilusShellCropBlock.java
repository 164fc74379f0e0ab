/*
 * A nautilus shell crop whose age and harvest come from ResourceCropBlock.
 */
package cn.cp.lib.block;

public class NautilusShellCropBlock extends ResourceCropBlock {
}
