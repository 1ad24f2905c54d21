// Stand-in for Minecraft.
package net.minecraft;

import java.util.*;

/**
 * Holds only string entries, unlike the real compound, which takes every tag type.
 */
public class class_2487 {
    private final Map<String, String> strings = new LinkedHashMap<>();

    public void method_10582(String key, String value) { strings.put(key, value); }
    public String method_10558(String key) { return strings.getOrDefault(key, ""); }
    public boolean method_10545(String key) { return strings.containsKey(key); }
    public boolean method_33133() { return strings.isEmpty(); }
}
