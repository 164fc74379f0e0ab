/*
 * An armadillo scute crop whose age and harvest come from ResourceCropBlock.
 */
package cn.cp.lib.block;

public class ArmadilloScuteCropBlock extends ResourceCropBlock {
}
