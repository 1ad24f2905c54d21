// Stand-in for Minecraft.
package net.minecraft;

import java.util.*;
import java.util.function.Supplier;

public class class_1761 {
    private final class_7913 builder;
    private final List<class_1799> stacks = new ArrayList<>();

    private class_1761(class_7913 builder) { this.builder = builder; }

    public class_2561 method_7737() { return builder.name; }
    public class_1799 method_7747() { return builder.icon.get(); }
    public List<class_1799> method_47313() { return stacks; }

    /** Fills the group from its entry collector, as the game does when the group is opened. */
    public void method_47306(class_8128 context) {
        stacks.clear();
        builder.entries.accept(context, item -> stacks.add(new class_1799(item)));
    }

    /**
     * This context is empty, unlike the game's, which carries enabled features, an operator flag
     * and a registry lookup.
     */
    public record class_8128() {}

    public interface class_7704 {
        void method_45421(class_1935 item);
    }

    public interface class_7914 {
        void accept(class_8128 context, class_7704 entries);
    }

    public static class class_7913 {
        private class_2561 name;
        private Supplier<class_1799> icon;
        private class_7914 entries;

        public class_7913 method_47321(class_2561 name) { this.name = name; return this; }
        public class_7913 method_47320(Supplier<class_1799> icon) { this.icon = icon; return this; }
        public class_7913 method_47317(class_7914 entries) { this.entries = entries; return this; }
        public class_1761 method_47324() { return new class_1761(this); }
    }
}
