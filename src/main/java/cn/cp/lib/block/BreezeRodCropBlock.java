/*
 * A breeze rod crop whose age and harvest come from ResourceCropBlock.
 */
package cn.cp.lib.block;

public class BreezeRodCropBlock extends ResourceCropBlock {
}
