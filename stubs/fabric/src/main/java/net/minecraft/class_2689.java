// Stand-in for Minecraft.
package net.minecraft;

import java.util.*;

public final class class_2689<O, S> {
    private final List<S> states;

    class_2689(List<S> states) { this.states = states; }

    public S method_11664() { return states.get(0); }

    public static class class_2690<O, S> {
        final List<class_2769<?>> properties = new ArrayList<>();

        /**
         * Unchecked here; the game rejects duplicate or invalid names.
         */
        public class_2690<O, S> method_11667(class_2769<?>... props) {
            properties.addAll(Arrays.asList(props));
            return this;
        }
    }
}
