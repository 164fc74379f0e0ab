/*
 * A blaze rod crop whose age and harvest come from ResourceCropBlock.
 */
package cn.cp.lib.block;

public class BlazeRodCropBlock extends ResourceCropBlock {
}
