// Stand-in for Minecraft.
package net.minecraft;

/**
 * Lacks the real group's step, hit and fall sounds, volume and pitch.
 */
public record class_2498(class_3414 breakSound, class_3414 placeSound) {
    public static final class_2498 field_11544 = new class_2498(new class_3414("block.stone.break"), new class_3414("block.stone.place"));
    public static final class_2498 field_11537 = new class_2498(new class_3414("block.glass.break"), new class_3414("block.glass.place"));
    public static final class_2498 field_11543 = new class_2498(new class_3414("block.wool.break"), new class_3414("block.wool.place"));

    public class_3414 method_10595() { return breakSound; }
    public class_3414 method_10598() { return placeSound; }
}
