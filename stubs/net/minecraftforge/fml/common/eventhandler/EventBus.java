// Stand-in for the game (Minecraft 1.12.2 with Forge), not the game's code: see README.md.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map.Entry;

/** Calls each @SubscribeEvent method whose parameter takes the event, HIGHEST priority first. */
public class EventBus {
    private final List<Entry<Object, Method>> listeners = new ArrayList<>();

    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1) {
                listeners.add(new SimpleEntry<>(target, method));
            }
        }
    }

    public void post(Event event) {
        List<Entry<Object, Method>> matching = new ArrayList<>();
        for (Entry<Object, Method> listener : listeners) {
            if (listener.getValue().getParameterTypes()[0].isInstance(event)) {
                matching.add(listener);
            }
        }
        matching.sort(Comparator.comparing(listener -> listener.getValue().getAnnotation(SubscribeEvent.class).priority()));
        for (Entry<Object, Method> listener : matching) {
            try {
                listener.getValue().invoke(listener.getKey(), event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                EventBus.<RuntimeException>rethrow(e.getCause());
            }
        }
    }

    // Hands the listener's own exception, checked or not, to the caller of post.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
