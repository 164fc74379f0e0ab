/*
 * A dragon breath crop whose age and harvest come from ResourceCropBlock.
 */
package cn.cp.lib.block;

public class DragonBreathCropBlock extends ResourceCropBlock {
}
