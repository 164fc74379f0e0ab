// Stand-in of the host's class, not the real one.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
	/** The host is single-threaded: the work runs at once. */
	public void enqueueWork(Runnable work) {
		work.run();
	}
}
