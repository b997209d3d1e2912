// Stand-in for Forge.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;

// Registering a class adds its static @SubscribeEvent methods, an object its own ones; each is
// called for the posted events of its parameter's type.
public class IEventBus {
    private final List<Listener> listeners = new ArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) listeners.add(new Listener(target, method));
    }

    public void post(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners)
            if (listener.method.getParameterTypes()[0].isInstance(event)) listener.method.invoke(listener.target, event);
    }

    private record Listener(Object target, Method method) {}
}
