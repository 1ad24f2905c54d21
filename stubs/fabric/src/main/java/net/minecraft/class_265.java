// Stand-in for Minecraft.
package net.minecraft;

public class class_265 {
    private final class_238 box;

    class_265(class_238 box) { this.box = box; }

    public class_238 method_1107() { return box; }
}
