/*
 * A copper crop whose age and right-click harvest come from ResourceCropBlock.
 */
package cn.cp.lib.block;

public class CopperCropBlock extends ResourceCropBlock {
}
