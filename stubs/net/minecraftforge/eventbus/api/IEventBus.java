// Stand-in for Forge's event bus (an interface there, one class here): calls each @SubscribeEvent method with the events it takes.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
	private final List<Consumer<Event>> listeners = new ArrayList<>();

	public void register(Object target) {
		boolean statics = target instanceof Class;
		for (Method method : (statics ? (Class<?>) target : target.getClass()).getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics)
				listeners.add(event -> {
					// Only the raw class is matched, while Forge also checks a generic event's
					// type.
					if (method.getParameterTypes()[0].isInstance(event))
						try {
							method.invoke(statics ? null : target, event);
						} catch (ReflectiveOperationException e) {
							throw new IllegalStateException(method + " failed", e);
						}
				});
	}

	public void post(Event event) {
		listeners.forEach(listener -> listener.accept(event));
	}
}
