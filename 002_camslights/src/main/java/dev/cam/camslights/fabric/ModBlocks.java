/*
 * Registers all of the mod's content when the class first loads, with the static fields set from
 * top to bottom. Each block goes through a helper that builds it with shared properties (map
 * colour, strength 0.3) and wraps its floor shape in a LightBlock.ShapeSet. The helper then
 * registers the block and a block item under the same id. The bulb's block entity type is built
 * from LIGHT_BULB, so it must be declared after that block.
 */
package dev.cam.camslights.fabric;

import dev.cam.camslights.block.LightBlock;
import dev.cam.camslights.block.LightBulbBlockEntity;
import dev.cam.camslights.block.ShadeableLightBlock;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

/**
 * Owns every game object this mod registers: blocks, items, block entity types,
 * the tab icon. Registers directly in the built-in registries.
 */
public final class ModBlocks {
    private ModBlocks() {}

    /**
     * Shapes are given in floor-standing orientation, in block units, with y=0 at the base. The
     * bulb spans 0.3125 to 0.6875 on x and z (6/16 wide) and is 10/16 tall.
     */
    private static final class_265 LIGHT_BULB_SHAPE = class_259.method_1081(0.3125, 0.0, 0.3125, 0.6875, 0.625, 0.6875);
    /**
     * The tube runs the full length of x. For an east-facing floor light, ShapeSet turns it a
     * quarter turn so that (x,z) becomes (1-z,x), giving x 0.375 to 0.625 and z 0 to 1.
     */
    private static final class_265 TUBE_LIGHT_SHAPE = class_259.method_1081(0.0, 0.0, 0.375, 1.0, 0.25, 0.625);
    private static final class_265 LARGE_BULKHEAD_SHAPE = class_259.method_1081(0.0625, 0.0, 0.0625, 0.9375, 0.375, 0.9375);
    private static final class_265 SMALL_BULKHEAD_SHAPE = class_259.method_1081(0.3125, 0.0, 0.25, 0.6875, 0.25, 0.75);

    public static final class_1792 LAMPSHADE_FRAME = class_2378.method_10230(class_7923.field_41178,
            id("lampshade_frame"), new class_1792(new class_1792.class_1793()));

    /**
     * The last argument becomes LightBlock's lit level. While LIT is false the block emits 0.
     */
    public static final ShadeableLightBlock LIGHT_BULB = registerShadeable("light_bulb", LIGHT_BULB_SHAPE, 15);
    public static final LightBlock TUBE_LIGHT = registerLight("tube_light", TUBE_LIGHT_SHAPE, 14);
    public static final LightBlock LARGE_BULKHEAD_LIGHT = registerLight("large_bulkhead_light", LARGE_BULKHEAD_SHAPE, 15);
    public static final LightBlock SMALL_BULKHEAD_LIGHT = registerLight("small_bulkhead_light", SMALL_BULKHEAD_SHAPE, 14);

    /**
     * Declared after LIGHT_BULB because the builder takes that block; if this field moved above
     * it, LIGHT_BULB would still be null here.
     */
    public static final class_2591<LightBulbBlockEntity> LIGHT_BULB_BLOCK_ENTITY =
            class_2378.method_10230(class_7923.field_41181,
                    id("light_bulb"),
                    class_2591.class_2592.method_20528(LightBulbBlockEntity::new, LIGHT_BULB).method_11034(null));

    /**
     * An item that CamsLightsFabric uses only as the creative tab's icon.
     */
    public static final class_1792 TAB_ICON = class_2378.method_10230(class_7923.field_41178,
            id("tab_icon"), new class_1792(new class_1792.class_1793()));

    /**
     * Same as registerLight, except it builds a ShadeableLightBlock and passes a supplier for
     * LAMPSHADE_FRAME instead of the item itself.
     */
    private static ShadeableLightBlock registerShadeable(String name, class_265 floorShape, int lightEmission) {
        ShadeableLightBlock block = new ShadeableLightBlock(
                class_4970.class_2251.method_9637()
                        .method_31710(class_3620.field_16005)
                        .method_9632(0.3f)
                        .method_22488(),
                new LightBlock.ShapeSet(floorShape),
                lightEmission,
                () -> LAMPSHADE_FRAME);
        // The block and its item share one id, so reusing a name would collide in both registries.
        class_2378.method_10230(class_7923.field_41175, id(name), block);
        class_2378.method_10230(class_7923.field_41178, id(name),
                new class_1747(block, new class_1792.class_1793()));
        return block;
    }

    private static LightBlock registerLight(String name, class_265 floorShape, int lightEmission) {
        LightBlock block = new LightBlock(
                class_4970.class_2251.method_9637()
                        .method_31710(class_3620.field_16005)
                        .method_9632(0.3f)
                        .method_22488(),
                new LightBlock.ShapeSet(floorShape),
                lightEmission);
        class_2378.method_10230(class_7923.field_41175, id(name), block);
        class_2378.method_10230(class_7923.field_41178, id(name),
                new class_1747(block, new class_1792.class_1793()));
        return block;
    }

    private static class_2960 id(String name) {
        return class_2960.method_60655(CamsLightsFabric.MODID, name);
    }

    /** Triggers static initialization. Call from entrypoint onInitialize. */
    public static void init() {}
}
