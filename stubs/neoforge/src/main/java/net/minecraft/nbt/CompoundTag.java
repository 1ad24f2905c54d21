// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;

/**
 * Holds only string entries, unlike the real tag.
 */
public class CompoundTag {
    private final Map<String, String> strings = new LinkedHashMap<>();

    public void putString(String key, String value) { strings.put(key, value); }
    public String getString(String key) { return strings.getOrDefault(key, ""); }
    public boolean contains(String key) { return strings.containsKey(key); }
    public boolean isEmpty() { return strings.isEmpty(); }
}
