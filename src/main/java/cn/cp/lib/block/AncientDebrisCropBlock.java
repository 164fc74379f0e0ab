/*
 * An ancient debris crop whose age and harvest come from ResourceCropBlock.
 */
package cn.cp.lib.block;

public class AncientDebrisCropBlock extends ResourceCropBlock {
}
