// Forge stand-in.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;

public class IEventBus {
    private final List<Listener> listeners = new ArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) listeners.add(new Listener(target, method));
    }

    /**
     * Runs listeners in registration order, without Forge's priorities.
     */
    public void post(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners)
            if (listener.method.getParameterTypes()[0].isInstance(event)) listener.method.invoke(listener.target, event);
    }

    private record Listener(Object target, Method method) {}
}
