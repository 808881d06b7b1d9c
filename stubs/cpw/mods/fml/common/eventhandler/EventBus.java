// Stand-in for Minecraft Forge 1.7.10 (cpw.mods.fml): only what the mod calls; not part of the jar.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {

	private final List<Object> listeners = new ArrayList<Object>();

	public void register(Object listener) {
		listeners.add(listener);
	}

	/** Calls each registered @SubscribeEvent method whose parameter type takes the event. */
	public void post(Event event) {
		for(Object listener : listeners) {
			for(Method method : listener.getClass().getMethods()) {
				if(method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch(InvocationTargetException e) {
						throw new RuntimeException(e.getCause());
					} catch(IllegalAccessException e) {
						throw new RuntimeException(e);
					}
				}
			}
		}
	}
}
