// Stand-in for Minecraft.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_2248> field_41175 = new class_2378<>("block", () -> class_2246.field_10124);
    /**
     * Null for unknown ids; the game's item registry defaults to air.
     */
    public static final class_2378<class_1792> field_41178 = new class_2378<>("item", () -> null);
    public static final class_2378<class_2591<?>> field_41181 = new class_2378<>("block_entity_type", () -> null);
    public static final class_2378<class_1761> field_44687 = new class_2378<>("item_group", () -> null);
}
