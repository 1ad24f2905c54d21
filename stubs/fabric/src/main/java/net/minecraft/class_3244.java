// Stand-in for Minecraft.
package net.minecraft;

import java.util.*;

/** ServerPlayNetworkHandler: records the packets sent to its player. */
public class class_3244 {
    public final List<class_2596<?>> sent = new ArrayList<>();

    public void method_14364(class_2596<?> packet) { sent.add(packet); }
}
