package dev.cam.camslights.block;

import dev.cam.camslights.CamsLights;
import dev.cam.camslights.item.LampshadeItem;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;

/**
 * Every block, item and block entity of the mod; the static fields are queued in declaration order
 * once touch() loads the class.
 */
public final class ModBlocks {

    private ModBlocks() {}

    /** Does nothing; calling it loads this class so the static registrations
     *  below are queued. Call once from the mod constructor. */
    public static void touch() {}

    /* ── Shapes ──────────────────────────────────────────────────────────────
     *   Shapes in floor orientation; LightBlock.ShapeSet rotates them to
     *   every (face, facing) combination.
     */

    /** Bulb — 0.375 wide, 0.625 tall box. */
    private static final VoxelShape LIGHT_BULB_SHAPE =
            Shapes.box(0.3125, 0.000, 0.3125, 0.6875, 0.625, 0.6875);

    /** Tube light — long flat bar along the X axis. */
    private static final VoxelShape TUBE_LIGHT_SHAPE =
            Shapes.box(0.000, 0.000, 0.375, 1.000, 0.25, 0.625);

    /** Large bulkhead light — wide squat box. */
    private static final VoxelShape LARGE_BULKHEAD_SHAPE =
            Shapes.box(0.0625, 0.0, 0.0625, 0.9375, 0.375, 0.9375);

    /** Small bulkhead light — compact shallow box. */
    private static final VoxelShape SMALL_BULKHEAD_SHAPE =
            Shapes.box(0.3125, 0.000, 0.25, 0.6875, 0.25, 0.75);

    // ── Registration ───────────────────────────────────────────────────────────

    /** Registers a LightBlock with the shared light properties, parameterized
     *  by name, shape, light level, and default-lit. */
    private static DeferredBlock<LightBlock> registerLight(String id, VoxelShape floor,
                                                           int lightLevel) {
        return registerLight(id, floor, lightLevel, /*defaultLit=*/ false);
    }

    /**
     * noOcclusion is needed because every shape is smaller than a full block, so neighboring faces
     * must still render around the light.
     */
    private static DeferredBlock<LightBlock> registerLight(String id, VoxelShape floor,
                                                           int lightLevel, boolean defaultLit) {
        // The supplier runs when the block registry fires, so the ShapeSet rotations are computed
        // then, once per block.
        return CamsLights.BLOCKS.register(id, () -> new LightBlock(
                BlockBehaviour.Properties.of()
                        .mapColor(MapColor.METAL)
                        .strength(0.3F)
                        .noOcclusion(),
                new LightBlock.ShapeSet(floor),
                lightLevel,
                defaultLit));
    }

    /* ── Lampshade (light bulb only) ──────────────────────────────────────── */

    public static final DeferredItem<LampshadeItem>
            LAMPSHADE_FRAME = CamsLights.ITEMS.register("lampshade_frame", () ->
            new LampshadeItem(new Item.Properties()));

    /* ── Blocks ──────────────────────────────────────────────────────────────
     *   LIGHT_BULB is a ShadeableLightBlock that works with the lampshade
     *   item; its block entity holds the shade material.
     */

    public static final DeferredBlock<ShadeableLightBlock> LIGHT_BULB =
            CamsLights.BLOCKS.register("light_bulb", () -> new ShadeableLightBlock(
                    BlockBehaviour.Properties.of()
                            .mapColor(MapColor.METAL)
                            .strength(0.3F)
                            .noOcclusion(),
                    new LightBlock.ShapeSet(LIGHT_BULB_SHAPE),
                    /* litLightLevel */ 15,
                    LAMPSHADE_FRAME));

    /**
     * Tube light and small bulkhead emit 14 when lit, one below the bulb and large bulkhead.
     */
    public static final DeferredBlock<LightBlock> TUBE_LIGHT =
            registerLight("tube_light", TUBE_LIGHT_SHAPE, 14);

    public static final DeferredBlock<LightBlock> LARGE_BULKHEAD_LIGHT =
            registerLight("large_bulkhead_light", LARGE_BULKHEAD_SHAPE, 15);

    public static final DeferredBlock<LightBlock> SMALL_BULKHEAD_LIGHT =
            registerLight("small_bulkhead_light", SMALL_BULKHEAD_SHAPE, 14);

    // ── Block items ────────────────────────────────────────────────────────

    public static final DeferredItem<BlockItem>
            LIGHT_BULB_ITEM = registerBlockItem("light_bulb", LIGHT_BULB);
    /**
     * Each item gets its block through the deferred holder, resolved only when the item is built
     * after blocks are registered.
     */
    public static final DeferredItem<BlockItem>
            TUBE_LIGHT_ITEM = registerBlockItem("tube_light", TUBE_LIGHT);
    public static final DeferredItem<BlockItem>
            LARGE_BULKHEAD_LIGHT_ITEM = registerBlockItem("large_bulkhead_light", LARGE_BULKHEAD_LIGHT);
    public static final DeferredItem<BlockItem>
            SMALL_BULKHEAD_LIGHT_ITEM = registerBlockItem("small_bulkhead_light", SMALL_BULKHEAD_LIGHT);

    /**
     * Legacy lights whose default state is lit. They have no block item and
     * are not in the creative tab.
     */
    public static final DeferredBlock<LightBlock> LIGHT_BULB_LIT_LEGACY =
            registerLight("light_bulb_lit", LIGHT_BULB_SHAPE, 15, /*defaultLit=*/ true);

    /**
     * Same shape and light level as TUBE_LIGHT; only the default LIT value differs.
     */
    public static final DeferredBlock<LightBlock> TUBE_LIGHT_LIT_LEGACY =
            registerLight("tube_light_lit", TUBE_LIGHT_SHAPE, 14, /*defaultLit=*/ true);

    /** Legacy default-lit variant of {@link #LARGE_BULKHEAD_LIGHT}. */
    public static final DeferredBlock<LightBlock> LARGE_BULKHEAD_ON_LEGACY =
            registerLight("on_large_bulkhead_light", LARGE_BULKHEAD_SHAPE, 15, /*defaultLit=*/ true);

    // ── Light bulb block entity ────────────────────────────────────────────
    //
    // Holds the shade material; valid only for LIGHT_BULB.

    public static final DeferredHolder<
            BlockEntityType<?>,
            BlockEntityType<LightBulbBlockEntity>>
            LIGHT_BULB_BLOCK_ENTITY = CamsLights.BLOCK_ENTITIES.register("light_bulb",
            () -> BlockEntityType.Builder.of(
                    LightBulbBlockEntity::new,
                    LIGHT_BULB.get()
            ).build(null));

    // ── Tab icon stand-in ──────────────────────────────────────────────────
    /**
     * Plain {@link Item} used only as the creative
     * tab icon.
     */
    public static final DeferredItem<Item> TAB_ICON =
            CamsLights.ITEMS.register("tab_icon", () ->
                    new Item(new Item.Properties()));

    private static DeferredItem<BlockItem>
            registerBlockItem(String id, Supplier<? extends Block> block) {
        // block.get() sits inside the item supplier, so it only runs once the block registry is
        // filled.
        return CamsLights.ITEMS.register(id, () ->
                new BlockItem(block.get(), new Item.Properties()));
    }
}
