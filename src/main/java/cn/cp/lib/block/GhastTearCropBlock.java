/*
 * A ghast tear crop whose age and harvest come from ResourceCropBlock.
 */
package cn.cp.lib.block;

public class GhastTearCropBlock extends ResourceCropBlock {
}
