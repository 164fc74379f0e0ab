/*
 * A phantom membrane crop whose age and harvest come from ResourceCropBlock.
 */
package cn.cp.lib.block;

public class PhantomMembraneCropBlock extends ResourceCropBlock {
}
