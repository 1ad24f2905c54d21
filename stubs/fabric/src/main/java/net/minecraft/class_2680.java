// Stand-in for Minecraft.
package net.minecraft;

import java.util.*;

/** BlockState: immutable; its luminance is fixed when it is made. */
public final class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;
    private final Map<Map<class_2769<?>, Comparable<?>>, class_2680> table;
    private final class_2498 sounds;
    private final int luminance;

    class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values,
               Map<Map<class_2769<?>, Comparable<?>>, class_2680> table, class_4970.class_2251 settings) {
        this.block = block;
        this.values = values;
        this.table = table;
        this.sounds = settings.sounds;
        this.luminance = settings.luminance.applyAsInt(this);
    }

    public class_2248 method_26204() { return block; }
    /**
     * Reads the sounds straight from the settings, whereas the real state asks its block, so a
     * block's own sound group override has no effect here.
     */
    public class_2498 method_26231() { return sounds; }
    public int method_26213() { return luminance; }
    public boolean method_28498(class_2769<?> property) { return values.containsKey(property); }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("No property " + property.method_11899());
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        method_11654(property);
        Map<class_2769<?>, Comparable<?>> m = new HashMap<>(values);
        m.put(property, value);
        class_2680 s = table.get(m);
        if (s == null) throw new IllegalArgumentException(value + " is not a value of " + property.method_11899());
        return s;
    }

    public <T extends Comparable<T>> class_2680 method_28493(class_2769<T> property) {
        List<T> all = property.method_11898();
        return method_11657(property, all.get((all.indexOf(method_11654(property)) + 1) % all.size()));
    }

    public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) {
        return block.method_55766(this, world, hit.method_17777(), player, hit);
    }

    public class_9062 method_55780(class_1799 stack, class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
        return block.method_55765(stack, this, world, hit.method_17777(), player, hand, hit);
    }
}
