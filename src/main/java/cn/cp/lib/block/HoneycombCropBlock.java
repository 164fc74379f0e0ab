/*
 * A honeycomb crop whose age and harvest come from ResourceCropBlock.
 */
package cn.cp.lib.block;

public class HoneycombCropBlock extends ResourceCropBlock {
}
