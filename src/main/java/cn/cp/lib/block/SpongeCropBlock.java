/*
 * Sponge crop: a ResourceCropBlock that adds no behaviour of its own.
 */
package cn.cp.lib.block;

public class SpongeCropBlock extends ResourceCropBlock {
}
