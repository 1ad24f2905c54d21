/*
 * Runs the mod's blocks, items, events, block entity and model wrapper end to end. start loads the
 * mod once and registers two blocks under another namespace to serve as shade materials. Most
 * tests make a fresh ServerLevel, put a light at P with place, then act on it through use or
 * useWithoutItem with a player built by player. shadedBulb chains those steps into a lit, shaded,
 * marble-textured bulb that several tests start from. Registry contents, the wrench tag and modBus
 * all come from start, so it must run before any test.
 */
package dev.cam.camslights;

import static dev.cam.camslights.block.LightBlock.*;
import static dev.cam.camslights.block.ShadeableLightBlock.HAS_SHADE;
import static org.junit.jupiter.api.Assertions.*;

import dev.cam.camslights.block.*;
import dev.cam.camslights.client.LampshadeBakedModel;

import java.io.InputStream;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.Shapes;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.client.model.data.ModelData;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.RightClickBlock;
import net.neoforged.neoforge.registries.DeferredBlock;

import org.junit.jupiter.api.*;

class CamsLightsTest {
    /**
     * Every helper places and clicks at this one position, so a level holds one light under test
     * at a time and a later place call overwrites the earlier one.
     */
    static final BlockPos P = new BlockPos(0, 64, 0);
    /**
     * A single hit on P's top face is reused for every interaction.
     */
    static final BlockHitResult HIT = new BlockHitResult(P, Direction.UP);
    /**
     * Kept from ModLoader.load so the model test can post the baking event to the mod's own
     * listeners.
     */
    static IEventBus modBus;
    /**
     * Registered under the "othermod" namespace because ids in the mod's own namespace are refused
     * as shade material; granite is a second material for the replace-and-refund test.
     */
    static Block marble, granite;
    /**
     * A plain item that counts as a wrench only after start adds WRENCH_TAG to its tags.
     */
    static final Item WRENCH = new Item(new Item.Properties());

    @BeforeAll
    static void start() throws Exception {
        // Must come first: the DeferredBlock.get() calls and the registry checks below depend on
        // the mod having loaded.
        modBus = ModLoader.load();
        marble = otherModBlock("marble");
        granite = otherModBlock("granite");
        WRENCH.tags.add(WRENCH_TAG);
    }

    static Block otherModBlock(String name) {
        // Adds the block to the block registry as othermod:name.
        Block b = Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.fromNamespaceAndPath("othermod", name),
                new Block(BlockBehaviour.Properties.of()));
        // The BlockItem is created and its reference dropped; later asserts compare drops and
        // inventory against marble.asItem() and build stacks with new ItemStack(marble).
        new BlockItem(b, new Item.Properties());
        return b;
    }

    static List<String> ids(Registry<?> r) {
        // Keeps only ids in the mod's namespace and returns their paths in registry order, so
        // "cams_lights:light_bulb" becomes "light_bulb" and othermod entries vanish; the
        // registration test compares these lists in order.
        return r.entries().keySet().stream().filter(id -> id.getNamespace().equals(CamsLights.MODID)).map(ResourceLocation::getPath).toList();
    }

    static Player player(Level level, ItemStack held, boolean sneaking, boolean creative) {
        // On a ServerLevel the player is a ServerPlayer, on any other level a plain Player.
        Player p = level instanceof ServerLevel sl ? new ServerPlayer(sl) : new Player(level);
        p.setItemInHand(InteractionHand.MAIN_HAND, held);
        // Sneaking picks shade removal with an empty hand and wrench pickup; instabuild stops
        // items from being used up, refunded or dropped.
        p.sneaking = sneaking;
        p.getAbilities().instabuild = creative;
        return p;
    }

    static BlockState place(Level level, DeferredBlock<?> block, Direction clicked, Direction looking) {
        Player p = player(level, ItemStack.EMPTY, false, false);
        // The look direction sets FACING: on the floor, looking NORTH gives SOUTH.
        p.facing = looking;
        // The hit lies on the neighbour across the clicked face: clicking UP hits the top face of
        // P.below(), as when clicking the block under P. The placement context carries an empty
        // stack.
        BlockState s = block.get().getStateForPlacement(new BlockPlaceContext(p, InteractionHand.MAIN_HAND,
                ItemStack.EMPTY, new BlockHitResult(P.relative(clicked.getOpposite()), clicked)));
        level.setBlock(P, s, 3);
        return s;
    }

    static ItemInteractionResult use(Level level, Player p) {
        // Reads the state at P again on each call, so repeated uses act on the newest state.
        return level.getBlockState(P).useItemOn(p.getItemInHand(InteractionHand.MAIN_HAND), level, p, InteractionHand.MAIN_HAND, HIT);
    }

    /** A lit bulb with the shade on and marble as its material. */
    static ServerLevel shadedBulb() {
        // Builds the bulb in order: placed unshaded, frame fitted, marble applied (material is
        // only taken once the shade is on), then a non-sneaking empty-hand click switches it on.
        ServerLevel level = new ServerLevel();
        place(level, ModBlocks.LIGHT_BULB, Direction.UP, Direction.NORTH);
        use(level, player(level, new ItemStack(ModBlocks.LAMPSHADE_FRAME.get()), false, false));
        use(level, player(level, new ItemStack(marble), false, false));
        level.getBlockState(P).useWithoutItem(level, player(level, ItemStack.EMPTY, false, false), HIT);
        return level;
    }

    static List<Item> items(List<ItemStack> stacks) {
        return stacks.stream().map(ItemStack::getItem).toList();
    }

    @Test
    void startRegistersBlocksItemsBlockEntityAndTab() {
        // Blocks appear in registration order, with the three legacy lit variants after the four
        // placeable lights.
        assertEquals(List.of("light_bulb", "tube_light", "large_bulkhead_light", "small_bulkhead_light",
                "light_bulb_lit", "tube_light_lit", "on_large_bulkhead_light"), ids(BuiltInRegistries.BLOCK));
        assertEquals(List.of("lampshade_frame", "light_bulb", "tube_light", "large_bulkhead_light",
                "small_bulkhead_light", "tab_icon"), ids(BuiltInRegistries.ITEM));
        assertEquals(List.of("light_bulb"), ids(BuiltInRegistries.BLOCK_ENTITY_TYPE));
        CreativeModeTab tab = CamsLights.LIGHTS_TAB.get();
        assertEquals(List.of("lights_tab"), ids(BuiltInRegistries.CREATIVE_MODE_TAB));
        assertEquals("itemGroup.cams_lights.lights_tab", tab.getDisplayName().getString());
        assertSame(ModBlocks.TAB_ICON.get(), tab.getIconItem().getItem());
        // getDisplayItems is read only after buildContents runs; the frame is listed last and
        // tab_icon is not shown at all.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
        assertEquals(List.of(ModBlocks.LIGHT_BULB_ITEM.get(), ModBlocks.TUBE_LIGHT_ITEM.get(), ModBlocks.LARGE_BULKHEAD_LIGHT_ITEM.get(),
                ModBlocks.SMALL_BULKHEAD_LIGHT_ITEM.get(), ModBlocks.LAMPSHADE_FRAME.get()), items(tab.getDisplayItems()));
    }

    @Test
    void legacyLitLightsAreLitWithoutItem() {
        // The legacy lit variants default to LIT true and have no item form.
        for (DeferredBlock<LightBlock> b : List.of(ModBlocks.LIGHT_BULB_LIT_LEGACY, ModBlocks.TUBE_LIGHT_LIT_LEGACY, ModBlocks.LARGE_BULKHEAD_ON_LEGACY)) {
            assertTrue(b.get().defaultBlockState().getValue(LIT));
            assertNull(b.get().asItem());
        }
        // A lit tube light gives 14, where a lit bulb gives 15.
        assertEquals(14, ModBlocks.TUBE_LIGHT_LIT_LEGACY.get().defaultBlockState().getLightEmission());
    }

    @Test
    void placementFollowsClickedFaceAndSignal() {
        ServerLevel level = new ServerLevel();
        // On a floor the light faces away from the look direction: looking NORTH gives SOUTH, and
        // LIT starts false with no signal.
        BlockState floor = place(level, ModBlocks.TUBE_LIGHT, Direction.UP, Direction.NORTH);
        assertEquals(List.of(AttachFace.FLOOR, Direction.SOUTH, false), List.of(floor.getValue(FACE), floor.getValue(FACING), floor.getValue(LIT)));
        // On a ceiling, looking EAST gives WEST.
        BlockState ceiling = place(level, ModBlocks.TUBE_LIGHT, Direction.DOWN, Direction.EAST);
        assertEquals(List.of(AttachFace.CEILING, Direction.WEST), List.of(ceiling.getValue(FACE), ceiling.getValue(FACING)));
        // The signal is set before the wall placement so getStateForPlacement sees it; the light
        // then starts POWERED and LIT, and a wall light faces the clicked face, here EAST.
        level.setNeighborSignal(P, true);
        BlockState wall = place(level, ModBlocks.TUBE_LIGHT, Direction.EAST, Direction.WEST);
        assertEquals(List.of(AttachFace.WALL, Direction.EAST, true, true),
                List.of(wall.getValue(FACE), wall.getValue(FACING), wall.getValue(POWERED), wall.getValue(LIT)));
    }

    @Test
    void handSwitchTogglesOnServerWithLeverClick() {
        ServerLevel level = new ServerLevel();
        place(level, ModBlocks.TUBE_LIGHT, Direction.UP, Direction.NORTH);
        Player p = player(level, ItemStack.EMPTY, false, false);
        // On the server the first click returns CONSUME and switches the tube on (emission 14); a
        // second click switches it off (0).
        assertEquals(InteractionResult.CONSUME, level.getBlockState(P).useWithoutItem(level, p, HIT));
        assertEquals(14, level.getBlockState(P).getLightEmission());
        level.getBlockState(P).useWithoutItem(level, p, HIT);
        assertEquals(0, level.getBlockState(P).getLightEmission());
        // One lever click per toggle, pitch 0.85 when switching on and 0.6 when switching off.
        assertEquals(List.of(SoundEvents.LEVER_CLICK, SoundEvents.LEVER_CLICK), level.sounds);
        assertEquals(List.of(0.85f, 0.6f), level.pitches);

        ClientLevel client = new ClientLevel();
        BlockState s = place(client, ModBlocks.TUBE_LIGHT, Direction.UP, Direction.NORTH);
        // On a client level the click reports SUCCESS but leaves the stored state the same object.
        assertEquals(InteractionResult.SUCCESS, s.useWithoutItem(client, p, HIT));
        assertSame(s, client.getBlockState(P));
    }

    @Test
    void redstoneChangeSetsLitButSteadySignalKeepsHandSwitch() {
        ServerLevel level = new ServerLevel();
        place(level, ModBlocks.TUBE_LIGHT, Direction.UP, Direction.NORTH);
        // A rising signal lights the light; a hand click then turns it off while it stays powered.
        level.setNeighborSignal(P, true);
        assertTrue(level.getBlockState(P).getValue(LIT));
        level.getBlockState(P).useWithoutItem(level, player(level, ItemStack.EMPTY, false, false), HIT);
        // Setting the same true signal again is no change, so the hand switch wins and LIT stays
        // false.
        level.setNeighborSignal(P, true);
        assertFalse(level.getBlockState(P).getValue(LIT));
        // A fall then a rise counts as a new change and lights it again.
        level.setNeighborSignal(P, false);
        level.setNeighborSignal(P, true);
        assertTrue(level.getBlockState(P).getValue(POWERED) && level.getBlockState(P).getValue(LIT));
    }

    @Test
    void outlineIsFloorShapeTurnedForFaceAndFacing() {
        LightBlock tube = ModBlocks.TUBE_LIGHT.get();
        BlockState s = tube.defaultBlockState();
        // Floor tube: full x, y from 0 to .25, z from .375 to .625.
        assertEquals(Shapes.box(0, 0, .375, 1, .25, .625).bounds(), tube.getShape(s.setValue(FACE, AttachFace.FLOOR), null, P, null).bounds());
        // The unchanged default state gives the same box turned upright: y .375 to .625 and z .75
        // to 1, the .25 thickness now along z.
        assertEquals(Shapes.box(0, .375, .75, 1, .625, 1).bounds(), tube.getShape(s, null, P, null).bounds());
        // Facing EAST turns the thickness onto x, from 0 to .25.
        assertEquals(Shapes.box(0, .375, 0, .25, .625, 1).bounds(), tube.getShape(s.setValue(FACING, Direction.EAST), null, P, null).bounds());
        // On the ceiling the .25 thickness moves to the top, y .75 to 1.
        assertEquals(Shapes.box(0, .75, .375, 1, 1, .625).bounds(), tube.getShape(s.setValue(FACE, AttachFace.CEILING), null, P, null).bounds());
    }

    @Test
    void codecBuildsFullBlockLevel15Light() {
        // Decoding an empty map gives a light with the codec's defaults: a full-cube shape and lit
        // level 15.
        LightBlock b = LightBlock.CODEC.decode(Map.of());
        assertEquals(Shapes.block().bounds(), b.getShape(b.defaultBlockState(), null, P, null).bounds());
        assertEquals(15, b.defaultBlockState().setValue(LIT, true).getLightEmission());
    }

    @Test
    void wrenchPicksUpLightThroughGameEventBus() {
        ServerLevel level = shadedBulb();
        Player p = player(level, new ItemStack(WRENCH), true, false);
        // A sneaking, non-creative wrench use on a light cancels the event with CONSUME and
        // removes the light and its block entity.
        var event = NeoForge.EVENT_BUS.post(new RightClickBlock(p, InteractionHand.MAIN_HAND, P, HIT));
        assertTrue(event.isCanceled());
        assertEquals(InteractionResult.CONSUME, event.getCancellationResult());
        assertSame(Block.class, level.getBlockState(P).getBlock().getClass());
        assertNull(level.getBlockEntity(P));
        // The shade contents come first, frame then marble, and the light's own item last.
        assertEquals(List.of(ModBlocks.LAMPSHADE_FRAME.get(), marble.asItem(), ModBlocks.LIGHT_BULB_ITEM.get()), items(p.getInventory().items));
        assertEquals(SoundEvents.GLASS_BREAK, level.sounds.get(level.sounds.size() - 1));

        ServerLevel full = new ServerLevel();
        place(full, ModBlocks.TUBE_LIGHT, Direction.UP, Direction.NORTH);
        Player q = player(full, new ItemStack(WRENCH), true, false);
        // With a full inventory the light's item is dropped into the level instead.
        q.getInventory().full = true;
        NeoForge.EVENT_BUS.post(new RightClickBlock(q, InteractionHand.MAIN_HAND, P, HIT));
        assertEquals(List.of(ModBlocks.TUBE_LIGHT_ITEM.get()), items(full.drops));
    }

    @Test
    void wrenchLeavesBlockAloneOtherwise() {
        ServerLevel level = shadedBulb();
        Player creative = player(level, new ItemStack(WRENCH), true, true);
        // In creative the wrench gives and drops nothing.
        NeoForge.EVENT_BUS.post(new RightClickBlock(creative, InteractionHand.MAIN_HAND, P, HIT));
        assertTrue(creative.getInventory().items.isEmpty() && level.drops.isEmpty());
        // Neither a non-sneaking wrench nor a sneaking player holding marble cancels the event,
        // and the tube light stays.
        for (Player p : List.of(player(level, new ItemStack(WRENCH), false, false), player(level, new ItemStack(marble), true, false))) {
            place(level, ModBlocks.TUBE_LIGHT, Direction.UP, Direction.NORTH);
            assertFalse(NeoForge.EVENT_BUS.post(new RightClickBlock(p, InteractionHand.MAIN_HAND, P, HIT)).isCanceled());
            assertSame(ModBlocks.TUBE_LIGHT.get(), level.getBlockState(P).getBlock());
        }
        // A sneaking wrench on a block that is not a light is also ignored.
        level.setBlock(P, marble.defaultBlockState(), 3);
        assertFalse(NeoForge.EVENT_BUS.post(new RightClickBlock(player(level, new ItemStack(WRENCH), true, false),
                InteractionHand.MAIN_HAND, P, HIT)).isCanceled());
    }

    @Test
    void lampshadeGoesOnAndComesOffAndDims() {
        ServerLevel level = new ServerLevel();
        place(level, ModBlocks.LIGHT_BULB, Direction.UP, Direction.NORTH);
        // Switch on first so the drop from 15 to 13 while shaded can be measured.
        level.getBlockState(P).useWithoutItem(level, player(level, ItemStack.EMPTY, false, false), HIT);
        assertEquals(15, level.getBlockState(P).getLightEmission());
        ItemStack frames = new ItemStack(ModBlocks.LAMPSHADE_FRAME.get(), 2);
        // Fitting the frame uses one of two (2 to 1) and gives 15 - 2 = 13.
        use(level, player(level, frames, false, false));
        assertTrue(level.getBlockState(P).getValue(HAS_SHADE));
        assertEquals(1, frames.getCount());
        assertEquals(13, level.getBlockState(P).getLightEmission());
        // Using a frame on a shaded bulb takes the shade off and drops one frame into the level,
        // not into the inventory.
        use(level, player(level, frames, false, false));
        assertFalse(level.getBlockState(P).getValue(HAS_SHADE));
        assertEquals(List.of(ModBlocks.LAMPSHADE_FRAME.get()), items(level.drops));

        ServerLevel shaded = shadedBulb();
        // Sneaking with an empty hand also takes the shade off, clears the material and drops
        // frame then marble.
        shaded.getBlockState(P).useWithoutItem(shaded, player(shaded, ItemStack.EMPTY, true, false), HIT);
        assertFalse(shaded.getBlockState(P).getValue(HAS_SHADE));
        assertNull(((LightBulbBlockEntity) shaded.getBlockEntity(P)).getShadeMaterial());
        assertEquals(List.of(ModBlocks.LAMPSHADE_FRAME.get(), marble.asItem()), items(shaded.drops));

        // In creative, fitting and removing keep the frame count at 1 and add no drop to the one
        // from before.
        Player creative = player(level, frames, false, true);
        use(level, creative);
        use(level, creative);
        assertEquals(1, frames.getCount());
        assertEquals(1, level.drops.size());
    }

    @Test
    void shadeMaterialTakesOtherModsBlocksOnly() {
        ServerLevel level = shadedBulb();
        LightBulbBlockEntity be = (LightBulbBlockEntity) level.getBlockEntity(P);
        assertEquals("othermod:marble", be.getShadeMaterial().toString());
        ItemStack granites = new ItemStack(granite, 3);
        Player p = player(level, granites, false, false);
        // Replacing marble with granite uses one granite (3 to 2) and returns the marble to the
        // inventory.
        use(level, p);
        assertEquals("othermod:granite", be.getShadeMaterial().toString());
        assertEquals(2, granites.getCount());
        assertEquals(List.of(marble.asItem()), items(p.getInventory().items));
        // With the inventory full, replacing granite with granite drops the returned granite into
        // the level.
        p.getInventory().full = true;
        use(level, p);
        assertEquals(List.of(granite.asItem()), items(level.drops));
        Player creative = player(level, new ItemStack(marble), false, true);
        // A creative player keeps the stack and gets no refund.
        use(level, creative);
        assertEquals(1, creative.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        assertTrue(creative.getInventory().items.isEmpty());
        // An item from the mod's own namespace passes to the default interaction and leaves the
        // material as marble.
        assertEquals(ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION,
                use(level, player(level, new ItemStack(ModBlocks.TUBE_LIGHT_ITEM.get()), false, false)));
        assertEquals("othermod:marble", be.getShadeMaterial().toString());
    }

    @Test
    void brokenShadedBulbDropsFrameAndMaterial() {
        ServerLevel level = shadedBulb();
        BlockState s = level.getBlockState(P);
        // Drops need the block entity in the loot parameters to find the material.
        var params = new LootParams.Builder().withParameter(LootContextParams.BLOCK_ENTITY, level.getBlockEntity(P));
        // A shaded bulb drops its item, the frame and the marble; unshaded, only its item.
        assertEquals(List.of(ModBlocks.LIGHT_BULB_ITEM.get(), ModBlocks.LAMPSHADE_FRAME.get(), marble.asItem()), items(ModBlocks.LIGHT_BULB.get().getDrops(s, params)));
        assertEquals(List.of(ModBlocks.LIGHT_BULB_ITEM.get()), items(ModBlocks.LIGHT_BULB.get().getDrops(s.setValue(HAS_SHADE, false), params)));
    }

    @Test
    void blockEntityKeepsAndSyncsMaterial() {
        ServerLevel level = new ServerLevel();
        ServerPlayer watcher = new ServerPlayer(level);
        // The watcher tracks P's chunk before placing, so setting the material later sends it the
        // data packet.
        level.getChunkSource().chunkMap.track(new ChunkPos(P), watcher);
        place(level, ModBlocks.LIGHT_BULB, Direction.UP, Direction.NORTH);
        LightBulbBlockEntity be = (LightBulbBlockEntity) level.getBlockEntity(P);
        // With no material the update tag still has the key, as an empty string.
        assertEquals("", be.getUpdateTag(null).getString("shade_material"));
        be.setShadeMaterial(ResourceLocation.tryParse("othermod:marble"));
        LightBulbBlockEntity loaded = new LightBulbBlockEntity(P, be.getBlockState());
        // Saving then loading into a new block entity keeps the material.
        loaded.loadWithComponents(be.saveWithoutMetadata(null), null);
        assertEquals(be.getShadeMaterial(), loaded.getShadeMaterial());

        // The first packet sent to the watcher is the block entity data packet from
        // setShadeMaterial.
        var packet = (ClientboundBlockEntityDataPacket) watcher.connection.sent.get(0);
        ClientLevel client = new ClientLevel();
        client.setBlock(P, be.getBlockState(), 3);
        LightBulbBlockEntity clientBe = (LightBulbBlockEntity) client.getBlockEntity(P);
        // Applying the packet on a client level sets the material and asks the renderer to redraw
        // P.
        clientBe.onDataPacket(null, packet, null);
        assertEquals("othermod:marble", clientBe.getShadeMaterial().toString());
        assertTrue(Minecraft.getInstance().levelRenderer.redrawn.contains(P));
    }

    static TextureAtlasSprite sprite(String name, float u0, float v0) {
        // Each sprite covers a .25 by .25 square of the atlas starting at (u0, v0).
        return new TextureAtlasSprite(ResourceLocation.tryParse(name), u0, u0 + .25f, v0, v0 + .25f);
    }

    /** An upward quad over x and z from .1875 to .8125 at y .75. */
    static BakedQuad topQuad(TextureAtlasSprite sprite) {
        // Eight ints per vertex, four vertices; only x, y and z (ints 0 to 2) are filled, as raw
        // float bits, so the UVs start at zero.
        int[] v = new int[32];
        // The corners go around the square from .1875 to .8125 in x and z.
        float[][] xz = {{.1875f, .1875f}, {.1875f, .8125f}, {.8125f, .8125f}, {.8125f, .1875f}};
        for (int i = 0; i < 4; i++) {
            v[i * 8] = Float.floatToRawIntBits(xz[i][0]);
            v[i * 8 + 1] = Float.floatToRawIntBits(.75f);
            v[i * 8 + 2] = Float.floatToRawIntBits(xz[i][1]);
        }
        return new BakedQuad(v, -1, Direction.UP, sprite, true);
    }

    @Test
    void lampshadeModelRetexturesFrameQuadsWithMaterial() {
        TextureAtlasSprite frame = sprite("cams_lights:block/lampshade_frame", 0, 0);
        TextureAtlasSprite marbleSprite = sprite("othermod:block/marble", .5f, .25f);
        BakedQuad frameQuad = topQuad(frame), bulbQuad = topQuad(sprite("cams_lights:block/light_bulb", 0, 0));
        BakedModel wrapped = new SimpleBakedModel(List.of(frameQuad, bulbQuad), frame);
        Map<ModelResourceLocation, BakedModel> models = new LinkedHashMap<>();
        // Only the has_shade=true variant of cams_lights:light_bulb should be wrapped; the
        // unshaded variant, the othermod id and the tube light stay as they were.
        for (String id : List.of("cams_lights:light_bulb#has_shade=true,lit=false", "cams_lights:light_bulb#has_shade=false,lit=false",
                "othermod:light_bulb#has_shade=true", "cams_lights:tube_light#has_shade=true")) {
            String[] parts = id.split("#");
            models.put(new ModelResourceLocation(ResourceLocation.tryParse(parts[0]), parts[1]), wrapped);
        }
        modBus.post(new ModelEvent.ModifyBakingResult(models));
        List<BakedModel> baked = new ArrayList<>(models.values());
        assertInstanceOf(LampshadeBakedModel.class, baked.get(0));
        assertEquals(List.of(wrapped, wrapped, wrapped), baked.subList(1, 4));

        BakedModel shade = baked.get(0);
        // Without model data the wrapper returns the wrapped model's quad list itself and the
        // frame sprite as particle.
        assertSame(wrapped.getQuads(null, null, null), shade.getQuads(null, null, null, ModelData.EMPTY, null));
        assertSame(frame, shade.getParticleIcon(ModelData.EMPTY));
        // The material's texture is taken from marble's block model, so that model is set to one
        // with marbleSprite.
        Minecraft.getInstance().getBlockRenderer().getBlockModelShaper().models.put(marble.defaultBlockState(), new SimpleBakedModel(List.of(), marbleSprite));
        ModelData data = ((LightBulbBlockEntity) shadedBulb().getBlockEntity(P)).getModelData();
        List<BakedQuad> quads = shade.getQuads(null, null, null, data, null);
        // The bulb quad is left as it is; only quads on the frame sprite are retextured.
        assertSame(bulbQuad, quads.get(1));
        BakedQuad q = quads.get(0);
        assertSame(marbleSprite, q.getSprite());
        // Ints 4 and 5 are u and v. u = .5 + .1875 × .25 = .546875 from x; v = .25 + .1875 × .25 =
        // .296875 from z.
        assertEquals(.546875f, Float.intBitsToFloat(q.getVertices()[4]));
        assertEquals(.296875f, Float.intBitsToFloat(q.getVertices()[5]));
        // The second vertex has z .8125, so v = .25 + .8125 × .25 = .453125.
        assertEquals(.453125f, Float.intBitsToFloat(q.getVertices()[8 + 5]));
        assertSame(marbleSprite, shade.getParticleIcon(data));
    }

    @Test
    void everyBlockstateAndModelNamesFilesThatExist() throws Exception {
        Path assets = Path.of(CamsLights.class.getResource("/assets/cams_lights").toURI());
        for (String block : ids(BuiltInRegistries.BLOCK)) {
            String states = Files.readString(assets.resolve("blockstates/" + block + ".json"));
            // The pattern allows no spaces around the colon, so each blockstate file must be
            // written compact or m.find() fails the assert.
            Matcher m = Pattern.compile("\"model\":\"cams_lights:([^\"]+)\"").matcher(states);
            assertTrue(m.find(), block);
            do {
                String model = Files.readString(assets.resolve("models/" + m.group(1) + ".json"));
                // Inside a model, a "parent" value must name a model file; any other key with a
                // cams_lights value must name a texture png.
                Matcher t = Pattern.compile("\"(\\w+)\":\"cams_lights:([^\"]+)\"").matcher(model);
                while (t.find()) {
                    assertTrue(Files.exists(assets.resolve(t.group(1).equals("parent") ? "models/" + t.group(2) + ".json"
                            : "textures/" + t.group(2) + ".png")), t.group(2));
                }
            } while (m.find());
        }
        String lang = Files.readString(assets.resolve("lang/en_us.json"));
        for (String item : ids(BuiltInRegistries.ITEM)) {
            assertTrue(Files.exists(assets.resolve("models/item/" + item + ".json")), item);
            // The lang file must have a key that ends in "." plus the item path.
            assertTrue(lang.contains("." + item + "\""), item);
        }
        for (String light : List.of("light_bulb", "tube_light", "large_bulkhead_light", "small_bulkhead_light")) {
            // Each placeable light's loot table must name its own item.
            try (InputStream in = CamsLights.class.getResourceAsStream("/data/cams_lights/loot_table/blocks/" + light + ".json")) {
                assertTrue(new String(in.readAllBytes()).contains("\"cams_lights:" + light + "\""));
            }
        }
    }
}
