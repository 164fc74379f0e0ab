/*
 * A gunpowder crop whose age and harvest come from ResourceCropBlock.
 */
package cn.cp.lib.block;

public class GunpowderCropBlock extends ResourceCropBlock {
}
