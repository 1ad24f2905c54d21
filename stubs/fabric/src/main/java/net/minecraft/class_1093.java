// Stand-in for Minecraft.
package net.minecraft;

import java.util.List;

/** BasicBakedModel, as the game bakes it from a model file: its unculled quads and its particle. */
public class class_1093 implements class_1087 {
    private final List<class_777> quads;
    private final class_1058 sprite;

    public class_1093(List<class_777> quads, class_1058 sprite) {
        this.quads = quads;
        this.sprite = sprite;
    }

    @Override public List<class_777> method_4707(class_2680 state, class_2350 face, class_5819 random) { return face == null ? quads : List.of(); }
    @Override public boolean method_4708() { return true; }
    @Override public boolean method_4712() { return true; }
    @Override public boolean method_24304() { return true; }
    @Override public boolean method_4713() { return false; }
    @Override public class_1058 method_4711() { return sprite; }
    @Override public class_809 method_4709() { return new class_809(); }
    @Override public class_806 method_4710() { return new class_806(); }
}
