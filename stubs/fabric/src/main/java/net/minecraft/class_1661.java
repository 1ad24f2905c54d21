// Stand-in for Minecraft.
package net.minecraft;

import java.util.*;

public class class_1661 {
    public final List<class_1799> items = new ArrayList<>();
    public boolean full;

    /** Takes the stack unless the inventory is full. */
    public boolean method_7394(class_1799 stack) {
        // Adds the whole stack without merging or shrinking it, unlike Minecraft.
        if (full || stack.method_7960()) return false;
        items.add(stack);
        return true;
    }
}
