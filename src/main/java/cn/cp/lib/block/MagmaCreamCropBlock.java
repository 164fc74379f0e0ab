/*
 * A magma cream crop whose age and harvest come from ResourceCropBlock.
 */
package cn.cp.lib.block;

public class MagmaCreamCropBlock extends ResourceCropBlock {
}
