// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event;

import java.util.*;
import java.util.function.Function;

/** Listeners, called in order through the invoker. */
public final class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final Function<List<T>, T> invokerFactory;

    public Event(Function<List<T>, T> invokerFactory) { this.invokerFactory = invokerFactory; }

    public void register(T listener) { listeners.add(listener); }
    public T invoker() { return invokerFactory.apply(listeners); }
}
