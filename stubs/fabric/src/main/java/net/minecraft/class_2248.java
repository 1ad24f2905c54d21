// Stand-in for Minecraft.
package net.minecraft;

import java.util.*;

public class class_2248 extends class_4970 implements class_1935 {
    public static final int field_31036 = 3;
    public static final int field_31030 = 8;
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    /** Builds every state from the properties that appendProperties adds. */
    public class_2248(class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        List<Map<class_2769<?>, Comparable<?>>> combos = new ArrayList<>(List.of(Map.of()));
        for (class_2769<?> p : builder.properties) {
            List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<class_2769<?>, Comparable<?>> c : combos) {
                for (Comparable<?> v : p.method_11898()) {
                    Map<class_2769<?>, Comparable<?>> m = new HashMap<>(c);
                    m.put(p, v);
                    next.add(m);
                }
            }
            combos = next;
        }
        Map<Map<class_2769<?>, Comparable<?>>, class_2680> table = new HashMap<>();
        List<class_2680> states = new ArrayList<>();
        for (Map<class_2769<?>, Comparable<?>> c : combos) {
            class_2680 s = new class_2680(this, c, table, settings);
            table.put(c, s);
            states.add(s);
        }
        field_10647 = new class_2689<>(states);
        defaultState = states.get(0);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}
    protected final void method_9590(class_2680 state) { defaultState = state; }
    public final class_2680 method_9564() { return defaultState; }
    public class_2680 method_9605(class_1750 context) { return method_9564(); }
    /**
     * Null for a block without an item, where the game returns air.
     */
    @Override public class_1792 method_8389() { return class_1792.BY_BLOCK.get(this); }

    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        // Records the stack in the world's drops list instead of spawning an item entity as the
        // game does.
        if (!stack.method_7960()) world.drops.add(stack);
    }
}
