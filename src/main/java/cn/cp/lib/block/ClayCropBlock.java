/*
 * A clay crop whose age and right-click harvest come from ResourceCropBlock.
 */
package cn.cp.lib.block;

public class ClayCropBlock extends ResourceCropBlock {
}
