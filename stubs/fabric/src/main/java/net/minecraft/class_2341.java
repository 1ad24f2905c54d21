// Stand-in for Minecraft.
package net.minecraft;

public abstract class class_2341 extends class_2248 {
    public static final class_2754<class_2738> field_11007 = new class_2754<>("face", class_2738.values());
    public static final class_2754<class_2350> field_11177 =
            new class_2754<>("facing", class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034);

    protected class_2341(class_2251 settings) { super(settings); }
}
