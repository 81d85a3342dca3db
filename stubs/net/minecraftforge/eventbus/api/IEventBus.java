// Stand-in for Forge's event bus (the loader, not rebuilt): calls a registered class's static @SubscribeEvent methods by event type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class IEventBus {
    private final List<Method> handlers = new ArrayList<>();
    public void register(Class<?> subscriber) {
        for (Method m : subscriber.getMethods()) if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers())) handlers.add(m);
    }
    public void post(Event event) {
        for (Method m : handlers) if (m.getParameterTypes()[0].isInstance(event)) {
            try { m.invoke(null, event); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e.getCause()); }
        }
    }
}
