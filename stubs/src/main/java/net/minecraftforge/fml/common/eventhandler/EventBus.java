// Stand-in for Forge 14.23 EventBus: calls each @SubscribeEvent method whose parameter takes the event
// (for registry events, of the same registry type).
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.*;
import java.util.*;
import net.minecraftforge.event.RegistryEvent;

public class EventBus {
	private final List<Object> targets = new ArrayList<>();
	public void register(Object target) { targets.add(target); }
	/**
	 * Ignores priority and cancellation, calling handlers in registration and then reflection
	 * order, where Forge sorts by EventPriority.
	 */
	public void post(Event event) {
		for (Object target : targets)
			for (Method m : (target instanceof Class ? (Class<?>) target : target.getClass()).getMethods()) {
				if (!m.isAnnotationPresent(SubscribeEvent.class) || !m.getParameterTypes()[0].isInstance(event) || Modifier.isStatic(m.getModifiers()) != target instanceof Class) continue;
				Type type = m.getGenericParameterTypes()[0];
				if (event instanceof RegistryEvent && ((ParameterizedType) type).getActualTypeArguments()[0] != ((RegistryEvent<?>) event).getGenericType()) continue;
				try {
					m.invoke(target instanceof Class ? null : target, event);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
	}
}
