package dev.cam.camslights.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2341;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2498;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2738;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_2746;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_6862;
import net.minecraft.class_7923;

/**
 * Cam's Lights — a small light block placed against a face of any block
 * (wall, ceiling, or floor).
 *
 *   - Placement follows the clicked face: the top face gives a floor light,
 *     the bottom face a ceiling light, a side face a wall light.
 *   - Geometry is supplied through {@link ShapeSet}, which caches a
 *     pre-rotated VoxelShape per orientation. Different lights simply pass
 *     different floor-shape AABBs.
 *   - {@code litLightLevel} is the level the block shines at once lit.
 */
public class LightBlock extends class_2341 {
    /** Common convention tag for wrench tools. */
    public static final class_6862<class_1792> WRENCH_TAG =
        class_6862.method_40092(class_7923.field_41178.method_30517(),
            class_2960.method_60655("c", "tools/wrench"));

    /**
     * The codec rebuilds a block from properties alone, so it always uses a ShapeSet of
     * class_259.method_1077() and level 15, not the shape and level a registered light was built
     * with.
     */
    public static final MapCodec<LightBlock> CODEC =
        RecordCodecBuilder.mapCodec(inst -> inst.group(method_54096()).apply(inst,
            props -> new LightBlock(props, new ShapeSet(class_259.method_1077()), 15)
        ));

    protected MapCodec<? extends class_2341> method_53969() { return CODEC; }

    public static final class_2746 LIT     = class_2741.field_12548;
    public static final class_2746 POWERED = class_2741.field_12484; // last seen redstone power state

    private final ShapeSet shapes;
    private final int litLightLevel;

    /**
     * Note: light emission follows {@link #LIT}; redstone power and player
     * interaction both switch it.
     */
    public LightBlock(class_4970.class_2251 properties,
            ShapeSet shapes,
            int litLightLevel) {
        // The public constructor always installs the LIT-driven light function.
        this(properties, shapes, litLightLevel, false);
    }

    /**
     * @param ownLightLevel whether {@code properties} already carry the
     *                      block's light function, which must then stay
     */
    protected LightBlock(class_4970.class_2251 properties,
            ShapeSet shapes,
            int litLightLevel,
            boolean ownLightLevel) {

        // When ownLightLevel is true, only the sound is set and the light function already in
        // properties is kept. Otherwise the function returns litLightLevel while LIT is true and 0
        // otherwise; for example, the tube light gives 14 lit and 0 unlit.
        super(ownLightLevel ? properties.method_9626(class_2498.field_11537) : properties
            .method_9626(class_2498.field_11537)
            .method_9631(state -> state.method_11654(LIT) ? litLightLevel : 0));
        this.shapes = shapes;
        this.litLightLevel = litLightLevel;
        // The default state sets every property registered in method_9515, and it starts as an
        // unlit, unpowered wall light.
        method_9590(field_10647.method_11664()
            .method_11657(field_11007, class_2738.field_12471)
            .method_11657(field_11177, class_2350.field_11043)
            .method_11657(LIT, false)
            .method_11657(POWERED, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // LIT and POWERED must be listed here with the other two, since the shape lookup, the
        // light function and the redstone check all read them from the state.
        builder.method_11667(field_11007, field_11177, LIT, POWERED);
    }

    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 ctx) {
        // This is a lookup in the prebuilt cache, so nothing is rotated or allocated per call.
        return shapes.get(state.method_11654(field_11007), state.method_11654(field_11177));
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        return true;
    }

    // -------------------------------------------------------------------------
    // Wrench
    // -------------------------------------------------------------------------

    /**
     * Hook for subclasses to hand out contents stored in the block when it is
     * picked up by {@link #tryWrenchBreakFromEvent}. Does nothing by default.
     */
    protected void collectBlockContentsForWrench(class_2680 state, class_1937 level, class_2338 pos,
            class_1657 player) {
    }

    /** Gives the stack to the player, or drops it at {@code pos} if the
     *  inventory is full. Creative players get nothing. */
    protected static void giveToPlayerOrDrop(class_1937 level, class_2338 pos, class_1657 player,
            class_1799 stack) {
        // Creative players get nothing, and nothing is dropped for them.
        if (player.method_31549().field_7477) return;
        if (!player.method_31548().method_7394(stack)) {
            class_2248.method_9577(level, pos, stack);
        }
    }

    /**
     * Picks the block up on the server: lets the block hand out its contents,
     * gives its item to non-creative players (or drops it), plays the break
     * sound and removes the block.
     *
     * @return always true
     */
    public static boolean tryWrenchBreakFromEvent(class_1799 stack, class_2680 state, class_1937 level,
            class_2338 pos, class_1657 player) {
        // Only the server hands out contents, gives the item and removes the block; on the client
        // nothing changes.
        if (level.field_9236) return true; // server-authoritative
        if (state.method_26204() instanceof LightBlock lb) {
            // Contents are collected first, while the light is still at pos.
            lb.collectBlockContentsForWrench(state, level, pos, player);
        }
        if (!player.method_31549().field_7477) {
            // This is one item of the block itself, whatever stack was used to wrench it.
            class_1799 dropStack = new class_1799(state.method_26204());
            if (!player.method_31548().method_7394(dropStack)) {
                class_2248.method_9577(level, pos, dropStack);
            }
        }
        level.method_8396(null, pos, state.method_26231().method_10595(),
            class_3419.field_15245, 1F, 0.9F);
        level.method_8650(pos, false);
        return true;
    }

    // -------------------------------------------------------------------------
    // Interaction
    // -------------------------------------------------------------------------

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos,
            class_1657 player, class_3965 hit) {

        if (!level.field_9236) {
            // Only LIT flips here; POWERED keeps the last redstone state. So a light switched off
            // while powered stays off until power drops and comes back.
            class_2680 toggled = state.method_28493(LIT);
            level.method_8652(pos, toggled, class_2248.field_31036);
            level.method_8396(null, pos,
                class_3417.field_14962, class_3419.field_15245,
                0.3F, toggled.method_11654(LIT) ? 0.85F : 0.6F);
        }
        return class_1269.method_29236(level.field_9236);
    }

    // -------------------------------------------------------------------------
    // Placement
    // -------------------------------------------------------------------------

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2350 clicked = ctx.method_8038();
        class_2738 face;
        class_2350 facing;

        // Floor and ceiling lights take the reverse of ctx.method_8042(); a wall light takes the
        // clicked face itself.
        if (clicked == class_2350.field_11036) {
            // Clicked top face → stand the light on the floor
            face = class_2738.field_12475;
            facing = ctx.method_8042().method_10153();
        } else if (clicked == class_2350.field_11033) {
            // Clicked bottom face → hang the light from the ceiling
            face = class_2738.field_12473;
            facing = ctx.method_8042().method_10153();
        } else {
            // Clicked a side face (wall) → snap against that face
            face = class_2738.field_12471;
            facing = clicked;
        }

        // The light starts lit exactly when placed at a powered position. POWERED records that, so
        // the first neighbour update does not count it as a change.
        boolean powered = ctx.method_8045().method_49803(ctx.method_8037());
        return method_9564()
            .method_11657(field_11007, face)
            .method_11657(field_11177, facing)
            .method_11657(POWERED, powered)
            .method_11657(LIT, powered);
    }

    // -------------------------------------------------------------------------
    // Redstone
    // -------------------------------------------------------------------------

    @Override
    public void method_9612(class_2680 state, class_1937 level, class_2338 pos,
            class_2248 neighborBlock, class_2338 neighborPos, boolean movedByPiston) {

        // Redstone state is only tracked on the server.
        if (level.field_9236) return;
        boolean nowPowered = level.method_49803(pos);
        boolean wasPowered = state.method_11654(POWERED);
        // Only a change in power touches the state. Repeated updates at the same power leave a
        // player's toggle in place, while a real change sets both POWERED and LIT to the new
        // power.
        if (nowPowered != wasPowered) {
            level.method_8652(pos,
                state.method_11657(POWERED, nowPowered).method_11657(LIT, nowPowered),
                class_2248.field_31036);
        }
    }

    /**
     * Caches a single base floor-shape rotated into all 12 valid orientations.
     * The base is defined in floor-standing orientation, with y=0 as the
     * base of the model.
     *
     * Rotation mapping per {@link class_2738}:
     *   FLOOR    → xRot=0,   yRot per {@link class_2350}
     *   WALL     → xRot=90,  yRot per {@link class_2350}
     *   CEILING  → xRot=180, yRot per {@link class_2350} (flipped by 180°)
     *
     * Pivot is taken at the cell center so a shape inside the unit cube
     * stays inside it after every rotation.
     */
    public static final class ShapeSet {
        private final class_265[][] cache; // [faceIndex][facingIndex]

        public ShapeSet(class_265 floorShape) {
            // Three faces by four facings gives 12 shapes, all computed once here.
            this.cache = new class_265[3][4];
            for (int fi = 0; fi < 3; fi++)
                for (int di = 0; di < 4; di++) {
                    // fi follows faceIndex: 0 floor, 1 wall, 2 ceiling.
                    int xRot = fi == 0 ? 0 : (fi == 1 ? 90 : 180);
                    int yRot = yRotForFacing(fi, di);
                    cache[fi][di] = rotateAroundCellCenter(floorShape, xRot, yRot);
                }
        }

        public class_265 get(class_2738 face, class_2350 facing) {
            return cache[faceIndex(face)][facingIndex(facing)];
        }

        private static int faceIndex(class_2738 face) {
            return switch (face) {
                case field_12475 -> 0; // FLOOR
                case field_12471 -> 1; // WALL
                case field_12473 -> 2; // CEILING
            };
        }

        /** Maps NORTH=0, EAST=1, SOUTH=2, WEST=3 for 2D array indexing. */
        private static int facingIndex(class_2350 d) {
            return switch (d) {
                case field_11043 -> 0; // NORTH
                case field_11034 -> 1; // EAST
                case field_11035 -> 2; // SOUTH
                case field_11039 -> 3; // WEST
                // Any other direction falls back to the north entry.
                default -> 0;
            };
        }

        /**
         * Returns the yRot (degrees around world Y) for the given facing
         * index, snapped to quarter turns.
         */
        private static int yRotForFacing(int faceIndex, int facingIndex) {
            // Ceiling angles are the floor angles plus 180; for example, east (1) gives 90 + 180 =
            // 270.
            if (faceIndex == 2) { // CEILING — flip the angle
                return switch (facingIndex) {
                    case 0 -> 180; case 1 -> 270; case 2 -> 0;   case 3 -> 90;
                    default -> 0;
                };
            }
            return switch (facingIndex) {
                case 0 -> 0;   case 1 -> 90;  case 2 -> 180; case 3 -> 270;
                default -> 0;
            };
        }

        /**
         * Rotates an AABB around the cell center (0.5, 0.5, 0.5) by quarter-turn
         * multiples around X then Y. Result is the bounding box of the rotated
         * cuboid; for axis-aligned box rotations under 90° multiples the bbox
         * is tight, so no precision is lost.
         */
        private static class_265 rotateAroundCellCenter(class_265 shape, int xDeg, int yDeg) {
            class_238 b = shape.method_1107();
            double minX = b.field_1323, minY = b.field_1322, minZ = b.field_1321;
            double maxX = b.field_1320, maxY = b.field_1325, maxZ = b.field_1324;

            // Rotate around X: (y,z) → (z, 1-y). Re-unpack the resulting bbox.
            int xSteps = ((xDeg % 360) + 360) % 360 / 90;
            for (int i = 0; i < xSteps; i++) {
                // For the light bulb box, one step turns y 0..0.625 and z 0.3125..0.6875 into y
                // 0.3125..0.6875 and z 0.375..1.0, putting the base against the z=1 side.
                double nMinY = minZ, nMaxY = maxZ;
                double nMinZ = 1.0 - maxY, nMaxZ = 1.0 - minY;
                minY = nMinY; maxY = nMaxY; minZ = nMinZ; maxZ = nMaxZ;
            }
            // Rotate around Y: (x,z) → (1-z, x).
            int ySteps = ((yDeg % 360) + 360) % 360 / 90;
            for (int i = 0; i < ySteps; i++) {
                // Continuing that example, z 0.375..1.0 becomes x 0.0..0.625, and the old x range
                // becomes z.
                double nMinX = 1.0 - maxZ, nMaxX = 1.0 - minZ;
                double nMinZ = minX,       nMaxZ = maxX;
                minX = nMinX; maxX = nMaxX; minZ = nMinZ; maxZ = nMaxZ;
            }
            // Only box b is rotated, so every floor shape is handled as a single cuboid.
            return class_259.method_1081(minX, minY, minZ, maxX, maxY, maxZ);
        }
    }
}
