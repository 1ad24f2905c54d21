// Stand-in for Minecraft.
package net.minecraft;

import java.util.*;

/** BlockModels: the baked model of each block state, set by the host after baking. */
public class class_773 {
    public final Map<class_2680, class_1087> models = new HashMap<>();

    public class_1087 method_3335(class_2680 state) { return models.get(state); }
}
