/*
 * Turtle scute crop: a ResourceCropBlock that adds no behaviour of its own.
 */
package cn.cp.lib.block;

public class TurtleScuteCropBlock extends ResourceCropBlock {
}
