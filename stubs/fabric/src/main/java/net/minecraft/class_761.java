// Stand-in for Minecraft.
package net.minecraft;

import java.util.*;

/** WorldRenderer: records the positions it is told to redraw. */
public class class_761 {
    public final List<class_2338> redrawn = new ArrayList<>();

    public void method_8570(class_1922 world, class_2338 pos, class_2680 oldState, class_2680 newState, int flags) { redrawn.add(pos); }
}
