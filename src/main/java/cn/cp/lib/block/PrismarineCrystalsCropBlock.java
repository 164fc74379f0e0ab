/*
 * A prismarine crystals crop whose age and harvest come from ResourceCropBlock.
 */
package cn.cp.lib.block;

public class PrismarineCrystalsCropBlock extends ResourceCropBlock {
}
