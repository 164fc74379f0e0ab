/*
 * A sea heart crop whose age and harvest come from ResourceCropBlock.
 */
package cn.cp.lib.block;

public class SeaHeartCropBlock extends ResourceCropBlock {
}
