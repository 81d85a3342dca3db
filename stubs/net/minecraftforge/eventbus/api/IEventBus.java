// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;

public class IEventBus {
    private final List<Method> handlers = new ArrayList<>();
    public void register(Class<?> subscriber) {
        for (Method m : subscriber.getMethods()) if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers())) handlers.add(m);
    }
    /**
     * Returns nothing here, while Forge's post returns whether the event was cancelled.
     */
    public void post(Event event) {
        for (Method m : handlers) if (m.getParameterTypes()[0].isInstance(event)) {
            try { m.invoke(null, event); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e.getCause()); }
        }
    }
}
