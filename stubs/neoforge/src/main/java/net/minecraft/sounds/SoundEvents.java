// Stand-in for Minecraft.
package net.minecraft.sounds;

public final class SoundEvents {
    public static final SoundEvent LEVER_CLICK = new SoundEvent("block.lever.click");
    public static final SoundEvent WOOL_PLACE = new SoundEvent("block.wool.place");
    public static final SoundEvent WOOL_BREAK = new SoundEvent("block.wool.break");
    public static final SoundEvent GLASS_BREAK = new SoundEvent("block.glass.break");
    public static final SoundEvent STONE_BREAK = new SoundEvent("block.stone.break");
}
