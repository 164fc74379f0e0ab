// Stand-in of the host's class, not the real one.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
}
