/*
 * Turns a light into one that can take a shade, with HAS_SHADE in the block state and the shade
 * material held by a LightBulbBlockEntity. method_55765 splits on the held stack: the frame fits
 * or removes the shade, and a block item replaces the material while a shade is on. Fitting,
 * removing or replacing the shade changes the world only when level.field_9236 is false. The
 * stored material is given back on four paths: removeShadeAndDropContents (reached from the frame
 * and from a sneaking empty-hand click), a material swap, method_9560 when broken, and
 * collectBlockContentsForWrench. Each lookup skips a material that comes back as
 * class_2246.field_10124.
 */
package dev.cam.camslights.block;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2498;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2960;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_7923;
import net.minecraft.class_8567;
import net.minecraft.class_9062;

import org.jetbrains.annotations.Nullable;

/** A placeable light that supports a lampshade.
 *  Stores a {@code has_shade} boolean blockstate; right-clicking with the matching frame item adds
 *  the shade, or removes it (drop frame + material). When a shade is present, light emission drops
 *  by {@link #SHADE_LIGHT_REDUCTION} levels and the player can use a block item on the lamp to set
 *  a {@code shadeMaterial}.
 *
 *  Implements {@link class_2343} so each placed lamp persists its {@code shadeMaterial} in a
 *  {@link LightBulbBlockEntity}.
 */
public class ShadeableLightBlock extends LightBlock implements class_2343 {

    /**
     * Shared with the light-level function, which reads it only when the state has it.
     */
    public static final class_2746 HAS_SHADE = class_2746.method_11825("has_shade");

    /** Light-level reduction applied while the shade is present. */
    private static final int SHADE_LIGHT_REDUCTION = 2;

    /**
     * Supplier so the frame item is looked up when used rather than when the block is built.
     */
    private final java.util.function.Supplier<? extends class_1792> frameItem;

    public ShadeableLightBlock(class_4970.class_2251 props,
                                LightBlock.ShapeSet shapes,
                                int litLightLevel,
                                java.util.function.Supplier<? extends class_1792> frameItem) {
        // The light function is set on props before the super constructor gets them.
        super(adjustLightLevel(props, litLightLevel), shapes, litLightLevel, true);
        this.frameItem = frameItem;
        // New states start unshaded.
        method_9590(this.method_9564().method_11657(HAS_SHADE, false));
    }

    private static class_4970.class_2251 adjustLightLevel(class_4970.class_2251 props, int litLightLevel) {
        // With a litLightLevel of 15, a shaded lit state gives 13; a level of 1 gives max(0, -1) =
        // 0. When class_2741.field_12548 is false the result is 0, shaded or not.
        return props.method_9631(state -> {
            if (!state.method_11654(class_2741.field_12548)) return 0;
            if (state.method_28498(HAS_SHADE) && state.method_11654(HAS_SHADE)) {
                return Math.max(0, litLightLevel - SHADE_LIGHT_REDUCTION);
            }
            return litLightLevel;
        });
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        // Added after the parent's properties so each state has both.
        builder.method_11667(HAS_SHADE);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Every state, shaded or not, gets a block entity, so a material can be stored as soon as
        // a shade is fitted.
        return new LightBulbBlockEntity(pos, state);
    }

    // --- Shade management via right-click -----------------------------------

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state,
                                      class_1937 level, class_2338 pos, class_1657 player, class_1268 hand,
                                      class_3965 hit) {
        // The frame branch returns first, so a frame stack never reaches the material branch.
        boolean holdingFrame = stack.method_31574(frameItem.get());
        boolean hasShade = state.method_11654(HAS_SHADE);

        if (holdingFrame) {
            if (!hasShade) {
                if (!level.field_9236) {
                    level.method_8652(pos, state.method_11657(HAS_SHADE, true), class_2248.field_31036);
                    // One frame is used per fitting, except when field_7477 is set.
                    if (!player.method_31549().field_7477) stack.method_7934(1);
                    level.method_8396(null, pos, class_2498.field_11543.method_10598(), class_3419.field_15245, 0.8f, 1.1f);
                }
            } else if (!level.field_9236) {
                // Already has shade — re-clicking with the frame removes it.
                removeShadeAndDropContents(state, level, pos, player);
            }
            return class_9062.method_55644(level.field_9236);
        }

        // Arbitrary block as shade material
        if (hasShade && stack.method_7909() instanceof class_1747 blockItem) {
            // The material is stored as the registry id of the item's block.
            class_2960 matId = class_7923.field_41175.method_10221(blockItem.method_7711());
            // Skip if the block is one of our own blocks
            if (matId.method_12836().equals("cams_lights")) return class_9062.field_47731;
            // Without a LightBulbBlockEntity at pos nothing changes, yet the same result as a swap
            // is returned.
            if (!level.field_9236 && level.method_8321(pos) instanceof LightBulbBlockEntity be) {
                // Refund the previously stored material unless in creative.
                class_2960 prev = be.getShadeMaterial();
                // The old material goes to the inventory, or is dropped at pos when method_7394
                // returns false; with field_7477 set it is simply overwritten.
                if (prev != null && !player.method_31549().field_7477) {
                    class_2248 prevBlock = class_7923.field_41175.method_10223(prev);
                    if (prevBlock != class_2246.field_10124) {
                        class_1799 refund = new class_1799(prevBlock);
                        if (!player.method_31548().method_7394(refund)) class_2248.method_9577(level, pos, refund);
                    }
                }
                be.setShadeMaterial(matId);
                if (!player.method_31549().field_7477) stack.method_7934(1);
                level.method_8396(null, pos, class_2498.field_11543.method_10598(), class_3419.field_15245, 0.6f, 1.4f);
            }
            return class_9062.method_55644(level.field_9236);
        }

        return class_9062.field_47731;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos,
                                      class_1657 player, class_3965 hit) {
        // Shift+empty-hand-right-click removes the shade (drops the frame + material, returns block to bare lamp)
        if (player.method_18276() && state.method_11654(HAS_SHADE)) {
            if (!level.field_9236) {
                removeShadeAndDropContents(state, level, pos, player);
            }
            return class_1269.method_29236(level.field_9236);
        }
        return super.method_55766(state, level, pos, player, hit);
    }

    /** Strip the shade: clear material, set HAS_SHADE=false, drop frame item + any stored material
     *  (outside creative). */
    private void removeShadeAndDropContents(class_2680 state, class_1937 level, class_2338 pos, class_1657 player) {
        // The material is read before it is cleared, so the drop can still use it.
        class_2960 prevMaterial = null;
        if (level.method_8321(pos) instanceof LightBulbBlockEntity be) {
            prevMaterial = be.getShadeMaterial();
            be.setShadeMaterial(null);
        }
        level.method_8652(pos, state.method_11657(HAS_SHADE, false), class_2248.field_31036);

        // With field_7477 set, the shade and material are still removed but nothing drops; the
        // sound below plays either way.
        if (!player.method_31549().field_7477) {
            class_2248.method_9577(level, pos, new class_1799(frameItem.get()));
            if (prevMaterial != null) {
                class_2248 prevBlock = class_7923.field_41175.method_10223(prevMaterial);
                if (prevBlock != class_2246.field_10124) {
                    class_2248.method_9577(level, pos, new class_1799(prevBlock));
                }
            }
        }
        level.method_8396(null, pos, class_2498.field_11543.method_10595(), class_3419.field_15245, 0.8f, 1.0f);
    }

    // --- Drops (block broken) ----------------------------------------------

    @Override
    public java.util.List<class_1799> method_9560(class_2680 state, class_8567.class_8568 params) {
        // Copied into a new list because the base result may not accept additions.
        java.util.List<class_1799> drops = new java.util.ArrayList<>(super.method_9560(state, params));
        if (!state.method_11654(HAS_SHADE)) return drops;
        // Add the frame item + the shade-material block, if any
        drops.add(new class_1799(frameItem.get()));
        // If the loot params have no LightBulbBlockEntity, only the frame is added.
        var be = params.method_51876(class_181.field_1228);
        if (be instanceof LightBulbBlockEntity lbe) {
            class_2960 mat = lbe.getShadeMaterial();
            if (mat != null) {
                class_2248 matBlock = class_7923.field_41175.method_10223(mat);
                if (matBlock != class_2246.field_10124) {
                    drops.add(new class_1799(matBlock));
                }
            }
        }
        return drops;
    }

    // --- Wrench integration -----------------------------------------------

    @Override
    protected void collectBlockContentsForWrench(class_2680 state, class_1937 level, class_2338 pos, class_1657 player) {
        // Unshaded lamps add nothing; shaded ones hand over the frame first, then the material.
        if (!state.method_11654(HAS_SHADE)) return;
        giveToPlayerOrDrop(level, pos, player, new class_1799(frameItem.get()));
        if (level.method_8321(pos) instanceof LightBulbBlockEntity be) {
            class_2960 mat = be.getShadeMaterial();
            if (mat != null) {
                class_2248 matBlock = class_7923.field_41175.method_10223(mat);
                if (matBlock != class_2246.field_10124) {
                    giveToPlayerOrDrop(level, pos, player, new class_1799(matBlock));
                }
            }
        }
    }
}
