/*
 * Defines the mod's light fixtures: four floor hit-box shapes, a fixture block for each at a fixed
 * light level, a block item for each, three lit-by-default blocks under older ids, and a plain
 * icon item. Every entry is queued in the shared registers from CamsLights during static
 * initialization, which touch() triggers. The block and item suppliers run only later, when those
 * registries fill.
 */
package dev.cam.camslights.block;

import dev.cam.camslights.CamsLights;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;

/**
 * Declares every light fixture block and its block item via {@link #registerLight}.
 */
public final class ModBlocks {
    private ModBlocks() {}

    /** Centered bulb on the floor. */
    private static final VoxelShape LIGHT_BULB_SHAPE =
            Shapes.box(5.0 / 16.0, 0.0, 5.0 / 16.0, 11.0 / 16.0, 10.0 / 16.0, 11.0 / 16.0);

    /** Full-length tube running along the X axis. */
    private static final VoxelShape TUBE_LIGHT_SHAPE =
            Shapes.box(0.0, 0.0, 6.0 / 16.0, 1.0, 4.0 / 16.0, 10.0 / 16.0);

    /** Large flush frame. */
    private static final VoxelShape LARGE_BULKHEAD_SHAPE =
            Shapes.box(1.0 / 16.0, 0.0, 1.0 / 16.0, 15.0 / 16.0, 6.0 / 16.0, 15.0 / 16.0);

    /** Small flush frame. */
    private static final VoxelShape SMALL_BULKHEAD_SHAPE =
            Shapes.box(5.0 / 16.0, 0.0, 4.0 / 16.0, 11.0 / 16.0, 4.0 / 16.0, 12.0 / 16.0);

    /**
     * The shapes must stay declared above these fields. Static fields initialize in order, so a
     * shape declared later would still be null when passed here and would be captured by the block
     * supplier. Light levels 15 and 14 are the top two of Minecraft's 0 to 15 scale.
     */
    public static final DeferredBlock<LightBlock> LIGHT_BULB = registerLight("light_bulb", LIGHT_BULB_SHAPE, 15);
    public static final DeferredBlock<LightBlock> TUBE_LIGHT = registerLight("tube_light", TUBE_LIGHT_SHAPE, 14);
    public static final DeferredBlock<LightBlock> LARGE_BULKHEAD_LIGHT =
            registerLight("large_bulkhead_light", LARGE_BULKHEAD_SHAPE, 15);
    public static final DeferredBlock<LightBlock> SMALL_BULKHEAD_LIGHT =
            registerLight("small_bulkhead_light", SMALL_BULKHEAD_SHAPE, 14);

    /**
     * Each item reuses its block's name. Blocks and items live in separate registries, so the ids
     * do not clash.
     */
    public static final DeferredItem<BlockItem> LIGHT_BULB_ITEM = registerBlockItem("light_bulb", LIGHT_BULB);
    public static final DeferredItem<BlockItem> TUBE_LIGHT_ITEM = registerBlockItem("tube_light", TUBE_LIGHT);
    public static final DeferredItem<BlockItem> LARGE_BULKHEAD_LIGHT_ITEM =
            registerBlockItem("large_bulkhead_light", LARGE_BULKHEAD_LIGHT);
    public static final DeferredItem<BlockItem> SMALL_BULKHEAD_LIGHT_ITEM =
            registerBlockItem("small_bulkhead_light", SMALL_BULKHEAD_LIGHT);

    /** Legacy lit-variant ids, registered as blocks that start lit. */
    public static final DeferredBlock<LightBlock> LIGHT_BULB_LIT_LEGACY =
            registerLight("light_bulb_lit", LIGHT_BULB_SHAPE, 15, true);
    /**
     * Like the bulb entry above, this reuses its fixture's shape and light level with defaultLit
     * set. None of the three legacy blocks gets a block item.
     */
    public static final DeferredBlock<LightBlock> TUBE_LIGHT_LIT_LEGACY =
            registerLight("tube_light_lit", TUBE_LIGHT_SHAPE, 14, true);
    public static final DeferredBlock<LightBlock> LARGE_BULKHEAD_ON_LEGACY =
            registerLight("on_large_bulkhead_light", LARGE_BULKHEAD_SHAPE, 15, true);

    /** Creative-tab icon item. */
    public static final DeferredItem<Item> TAB_ICON =
            CamsLights.ITEMS.register("tab_icon", () -> new Item(new Item.Properties()));

    /**
     * Fixtures declared through this overload start unlit.
     */
    private static DeferredBlock<LightBlock> registerLight(String name, VoxelShape floorShape, int lightLevel) {
        return registerLight(name, floorShape, lightLevel, false);
    }

    private static DeferredBlock<LightBlock> registerLight(String name, VoxelShape floorShape, int lightLevel,
            boolean defaultLit) {
        // Each call builds a fresh LightBlock inside the supplier, so the block object exists only
        // once the block registry runs. noOcclusion keeps neighbouring faces drawn because none of
        // these shapes fills the whole cube. strength 0.3 sets both hardness and blast resistance
        // to 0.3.
        return CamsLights.BLOCKS.register(name, () -> new LightBlock(
                BlockBehaviour.Properties.of()
                        .mapColor(MapColor.METAL)
                        .strength(0.3F)
                        .noOcclusion(),
                new LightBlock.ShapeSet(floorShape), lightLevel, defaultLit));
    }

    private static DeferredItem<BlockItem> registerBlockItem(String name, Supplier<? extends Block> block) {
        // block.get() runs inside the item supplier, not at registration time. The block is
        // therefore resolved only when the item registry fills, after the blocks already exist.
        return CamsLights.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    /** Forces this class to load so its static registrations run. */
    public static void touch() {}
}
