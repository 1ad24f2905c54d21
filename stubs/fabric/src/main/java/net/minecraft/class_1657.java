// Stand-in for Minecraft.
package net.minecraft;

/** PlayerEntity: creative or not, sneaking or not, the held items, where it looks, an inventory. */
public class class_1657 {
    private final class_1937 world;
    private final class_1656 abilities = new class_1656();
    private final class_1661 inventory = new class_1661();
    private final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};
    public boolean sneaking, spectator;
    public class_2350 facing = class_2350.field_11043;

    public class_1657(class_1937 world) { this.world = world; }

    public class_1937 method_37908() { return world; }
    public class_1656 method_31549() { return abilities; }
    public class_1661 method_31548() { return inventory; }
    public boolean method_5715() { return sneaking; }
    public boolean method_18276() { return sneaking; }
    public boolean method_7325() { return spectator; }
    /**
     * Returns the field as set, where the game derives horizontal facing from yaw.
     */
    public class_2350 method_5735() { return facing; }
    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
    public void method_6122(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }
}
