// Stand-in for Minecraft.
package net.minecraft;

import java.util.*;

public class class_1792 implements class_1935 {
    static final Map<class_2248, class_1792> BY_BLOCK = new HashMap<>();
    /** The item's tags, bound by the host. */
    public final Set<class_6862<class_1792>> tags = new HashSet<>();

    public class_1792(class_1793 settings) {}

    @Override public class_1792 method_8389() { return this; }
    public class_1799 method_7854() { return new class_1799(this); }

    public static class class_1793 {}
}
