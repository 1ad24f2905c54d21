// Stand-in for Minecraft.
package net.minecraft;

import java.util.*;

public class class_8567 {
    public static class class_8568 {
        private final Map<class_169<?>, Object> params = new HashMap<>();

        public <T> class_8568 method_51874(class_169<T> param, T value) {
            params.put(param, value);
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T> T method_51876(class_169<T> param) { return (T) params.get(param); }
    }
}
