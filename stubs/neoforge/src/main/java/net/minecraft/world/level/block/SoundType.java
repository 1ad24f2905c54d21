// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.sounds.*;

/**
 * Holds only a break sound, unlike Minecraft's SoundType, which also has volume, pitch and other
 * sounds.
 */
public record SoundType(SoundEvent breakSound) {
    public static final SoundType STONE = new SoundType(SoundEvents.STONE_BREAK);
    public static final SoundType GLASS = new SoundType(SoundEvents.GLASS_BREAK);

    public SoundEvent getBreakSound() { return breakSound; }
}
