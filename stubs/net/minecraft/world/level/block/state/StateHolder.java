// Stand-in of the host's class, not the real one.
package net.minecraft.world.level.block.state;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

/** An owner (a block or a fluid) and a value for each of its properties; a property it lacks throws. */
public abstract class StateHolder<O, S> {
	protected final O owner;
	private final Map<Property<?>, Comparable<?>> values;

	protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) {
		this.owner = owner;
		this.values = Collections.unmodifiableMap(values);
	}

	/** The same owner with the given values. */
	protected abstract S with(Map<Property<?>, Comparable<?>> values);

	public Collection<Property<?>> m_61147_() {
		return values.keySet();
	}

	public Map<Property<?>, Comparable<?>> m_61148_() {
		return values;
	}

	public <T extends Comparable<T>> T m_61143_(Property<T> property) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
		return property.m_61709_().cast(values.get(property));
	}

	public <T extends Comparable<T>, V extends T> S m_61124_(Property<T> property, V value) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
		if (!property.m_6908_().contains(value))
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner + ", it is not an allowed value");
		// Builds a fresh state on every call, unlike Minecraft, which returns one of the states it
		// built ahead of time.
		Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		return with(changed);
	}

	/**
	 * Equal by owner and values here, while Minecraft keeps one instance per state and compares
	 * states by identity.
	 */
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && ((StateHolder<?, ?>) o).owner == owner && ((StateHolder<?, ?>) o).values.equals(values);
	}

	public int hashCode() {
		return (owner == null ? 0 : owner.hashCode()) * 31 + values.hashCode();
	}

	public String toString() {
		return owner + values.toString();
	}
}
