// Stand-in for Minecraft.
package net.minecraft;

import java.util.*;

/** ServerChunkLoadingManager: knows which players watch which chunk. */
public class class_3898 {
    private final Map<class_1923, List<class_3222>> watching = new HashMap<>();

    public void track(class_1923 chunk, class_3222 player) {
        watching.computeIfAbsent(chunk, c -> new ArrayList<>()).add(player);
    }

    public List<class_3222> method_37907(class_1923 chunk) { return watching.getOrDefault(chunk, List.of()); }
}
