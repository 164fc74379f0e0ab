// Stand-in of the host's class, not the real one.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
	private DirectionProperty(String name) {
		super(name, Direction.class);
	}

	public static DirectionProperty m_156003_(String name) {
		return new DirectionProperty(name);
	}
}
