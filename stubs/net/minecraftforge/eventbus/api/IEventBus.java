// Stand-in of the host's class, not the real one.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** A class: its static @SubscribeEvent methods; any other object: its instance ones. */
	void register(Object target);

	boolean post(Event event);
}
