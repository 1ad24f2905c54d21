// Stand-in for Minecraft.
package net.minecraft;

import java.util.*;
import java.util.function.Supplier;

/** Registry: maps id to object and back; an unknown id gives the default value, if any. */
public class class_2378<T> {
    private final class_5321<class_2378<T>> key;
    private final Supplier<T> defaultValue;
    public final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new LinkedHashMap<>();

    class_2378(String name, Supplier<T> defaultValue) {
        this.key = new class_5321<>(class_2960.method_12829("root"), class_2960.method_12829(name));
        this.defaultValue = defaultValue;
    }

    /**
     * Registering an id twice replaces the entry here, whereas the game's registry rejects
     * duplicates and any registration once frozen.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        registry.entries.put(id, value);
        registry.ids.put(value, id);
        return value;
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        return method_10230(registry, key.value(), value);
    }

    public class_5321<class_2378<T>> method_30517() { return key; }
    public T method_10223(class_2960 id) { return entries.containsKey(id) ? entries.get(id) : defaultValue.get(); }
    public class_2960 method_10221(T value) { return ids.get(value); }
}
