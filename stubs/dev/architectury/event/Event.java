// Stand-in for Architectury API's Event.
package dev.architectury.event;

import java.lang.reflect.Proxy;
import java.util.*;

public class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final T invoker;
    @SuppressWarnings("unchecked")
    public Event(Class<T> type) {
        invoker = (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Object result = null;
            // Every listener runs and the last result is returned; Architectury's result events
            // stop at the first interrupting one.
            for (T listener : listeners) result = method.invoke(listener, args);
            return result;
        });
    }
    public void register(T listener) { listeners.add(listener); }
    public T invoker() { return invoker; }
}
