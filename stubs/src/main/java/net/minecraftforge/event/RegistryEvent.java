// Stand-in for Forge 14.23 RegistryEvent.
package net.minecraftforge.event;

import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.registries.IForgeRegistry;

public class RegistryEvent<T> extends Event {
	private final Class<T> type;
	RegistryEvent(Class<T> type) { this.type = type; }
	public Class<T> getGenericType() { return type; }

	public static class Register<T> extends RegistryEvent<T> {
		private final IForgeRegistry<T> registry;
		/**
		 * Forge's takes a registry name and derives type from registry.
		 */
		public Register(Class<T> type, IForgeRegistry<T> registry) { super(type); this.registry = registry; }
		public IForgeRegistry<T> getRegistry() { return registry; }
	}
}
