/*
 * Checks the mod's registrations, light blocks, bulb block entity, wrench callback and lampshade
 * model in one JUnit class. start() runs once: it calls Launcher.load() and makes the othermod
 * marble and granite blocks that serve as shade materials. The static registries, the render-layer
 * map and the plugin list then hold for every test. Each test builds its own class_3218 or
 * class_638 world and places a light at P with place(). It acts on the light through use(),
 * switchOn() or wrench(), then checks the state, block entity, inventories, world.drops and
 * world.sounds. shadedBulb() gives the lit, framed, marble-shaded bulb that several tests start
 * from.
 */
package dev.cam.camslights.fabric;

import static dev.cam.camslights.block.LightBlock.*;
import static dev.cam.camslights.block.ShadeableLightBlock.HAS_SHADE;
import static net.minecraft.class_2350.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.cam.camslights.block.*;
import dev.cam.camslights.fabric.client.LampshadeBakedModel;

import java.util.*;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;

import org.junit.jupiter.api.*;

class CamsLightsFabricTest {
    /**
     * Every light in these tests sits here; place() picks the clicked neighbour so that the
     * neighbour plus the face offset lands on this position.
     */
    static final class_2338 P = new class_2338(0, 64, 0);
    /**
     * One hit on P with face field_11036 serves use(), switchOn() and wrench(), whichever face the
     * light was placed from.
     */
    static final class_3965 HIT = new class_3965(P, field_11036);
    static final class_1268 HAND = class_1268.field_5808;
    /**
     * A plain item that matches WRENCH_TAG only because start() adds the tag to its tags set,
     * which method_31573 reads.
     */
    static final class_1792 WRENCH = new class_1792(new class_1792.class_1793());
    /**
     * Blocks in the othermod namespace, assigned in start(); shadedBulb() applies marble as the
     * material and one test swaps granite in.
     */
    static class_2248 marble, granite;

    @BeforeAll
    static void start() throws Exception {
        // The othermod blocks are created after this call, and ids() keeps only cams_lights
        // entries, so those two blocks never enter the registry assertions.
        Launcher.load();
        marble = otherModBlock("marble");
        granite = otherModBlock("granite");
        // The item's tags set starts empty; without this line no stack of WRENCH matches
        // WRENCH_TAG.
        WRENCH.tags.add(WRENCH_TAG);
    }

    /**
     * Creating the class_1747 maps the block to its item, so b.method_8389() later returns that
     * item instead of null; the marble.method_8389() assertions depend on it.
     */
    static class_2248 otherModBlock(String name) {
        class_2248 b = class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("othermod", name),
                new class_2248(class_4970.class_2251.method_9637()));
        new class_1747(b, new class_1792.class_1793());
        return b;
    }

    /**
     * Assertions compare these as ordered lists, so they depend on the iteration order of the
     * registry's entries map as well as on its content.
     */
    static List<String> ids(class_2378<?> r) {
        return r.entries.keySet().stream().filter(id -> id.method_12836().equals("cams_lights")).map(class_2960::method_12832).toList();
    }

    /**
     * Server worlds get a class_3222 and other worlds a plain class_1657. The held stack goes into
     * HAND by reference, so a caller keeps its own stack and can read its count after a use.
     */
    static class_1657 player(class_1937 world, class_1799 held, boolean sneaking, boolean creative) {
        class_1657 p = world instanceof class_3218 sw ? new class_3222(sw) : new class_1657(world);
        p.method_6122(HAND, held);
        p.sneaking = sneaking;
        p.method_31549().field_7477 = creative;
        return p;
    }

    /**
     * Asks the block for the state it would take when placed against a neighbour's clicked face
     * while the player looks toward looking, then writes that state at P. The stack in the context
     * is the empty stack.
     */
    static class_2680 place(class_1937 world, class_2248 block, class_2350 clicked, class_2350 looking) {
        class_1657 p = player(world, class_1799.field_8037, false, false);
        p.facing = looking;
        // The neighbour is chosen so that it plus the face offset gives P: field_11036 uses
        // (0,63,0) below and field_11033 uses (0,65,0) above. Any other face uses (-1,64,0), which
        // gives P only for a face whose x offset is +1.
        class_2338 from = Map.of(field_11036, new class_2338(0, 63, 0), field_11033, new class_2338(0, 65, 0)).getOrDefault(clicked, new class_2338(-1, 64, 0));
        class_2680 s = block.method_9605(new class_1750(p, HAND, class_1799.field_8037, new class_3965(from, clicked)));
        world.method_8652(P, s, 3);
        return s;
    }

    /**
     * Runs the item-use path of the state at P with whatever HAND holds and returns the
     * class_9062; many callers ignore it and check side effects instead.
     */
    static class_9062 use(class_1937 world, class_1657 p) {
        return world.method_8320(P).method_55780(p.method_5998(HAND), world, p, HAND, HIT);
    }

    /**
     * Makes an empty-handed, non-sneaking use through method_55781; despite the name it toggles,
     * so a second call switches the light back off.
     */
    static void switchOn(class_1937 world) {
        world.method_8320(P).method_55781(world, player(world, class_1799.field_8037, false, false), HIT);
    }

    /** A lit bulb with the shade on and marble as its material. */
    static class_3218 shadedBulb() {
        class_3218 world = new class_3218();
        place(world, ModBlocks.LIGHT_BULB, field_11036, field_11043);
        // A frame in hand puts the shade on.
        use(world, player(world, new class_1799(ModBlocks.LAMPSHADE_FRAME), false, false));
        // A block from another mod in hand then becomes the shade material, othermod:marble.
        use(world, player(world, new class_1799(marble), false, false));
        // Switched on last, so callers get a lit bulb.
        switchOn(world);
        return world;
    }

    static List<class_1792> items(List<class_1799> stacks) {
        return stacks.stream().map(class_1799::method_7909).toList();
    }

    /**
     * Bypasses the block and goes through every registered UseBlockCallback listener; the invoker
     * returns the first result other than field_5811, or field_5811 if all of them pass.
     */
    static class_1269 wrench(class_1937 world, class_1657 p) {
        return UseBlockCallback.EVENT.invoker().interact(p, world, HAND, HIT);
    }

    @Test
    void startRegistersEverythingAndSetsUpClient() {
        // Only the four light blocks are cams_lights blocks; lampshade_frame and tab_icon appear
        // only in the item list below.
        List<String> lights = List.of("light_bulb", "tube_light", "large_bulkhead_light", "small_bulkhead_light");
        assertEquals(lights, ids(class_7923.field_41175));
        assertEquals(List.of("lampshade_frame", "light_bulb", "tube_light", "large_bulkhead_light", "small_bulkhead_light", "tab_icon"),
                ids(class_7923.field_41178));
        assertEquals(List.of("light_bulb"), ids(class_7923.field_41181));
        class_1761 tab = class_7923.field_44687.method_10223(class_2960.method_60655("cams_lights", "lights_tab"));
        assertEquals("itemGroup.cams_lights.lights_tab", tab.method_7737().key());
        assertSame(ModBlocks.TAB_ICON, tab.method_7747().method_7909());
        // Builds the tab's entries with a fresh context before method_47313 is read. They list the
        // four light items and then the frame, leaving tab_icon out although it is the icon.
        tab.method_47306(new class_1761.class_8128());
        assertEquals(List.of(ModBlocks.LIGHT_BULB.method_8389(), ModBlocks.TUBE_LIGHT.method_8389(), ModBlocks.LARGE_BULKHEAD_LIGHT.method_8389(),
                ModBlocks.SMALL_BULKHEAD_LIGHT.method_8389(), ModBlocks.LAMPSHADE_FRAME), items(tab.method_47313()));
        // Compared as a whole map, so any extra block given a layer, or any light given another
        // layer, breaks the equality.
        assertEquals(Map.of(ModBlocks.LIGHT_BULB, class_1921.method_23583(), ModBlocks.TUBE_LIGHT, class_1921.method_23583(),
                ModBlocks.LARGE_BULKHEAD_LIGHT, class_1921.method_23583(), ModBlocks.SMALL_BULKHEAD_LIGHT, class_1921.method_23583()),
                BlockRenderLayerMap.INSTANCE.layers);
        // Exactly one model-loading plugin; the model test takes it by index 0.
        assertEquals(1, ModelLoadingPlugin.PLUGINS.size());
        assertNotNull(getClass().getResource("/assets/cams_lights/blockstates/light_bulb.json"));
    }

    @Test
    void placementFollowsClickedFaceAndSignal() {
        class_3218 world = new class_3218();
        // On floor and ceiling the clicked face sets field_11007 and the look direction decides
        // field_11177. On a wall, field_11177 follows the clicked face instead, as the field_11034
        // click below shows.
        class_2680 floor = place(world, ModBlocks.TUBE_LIGHT, field_11036, field_11043);
        assertEquals(List.of(class_2738.field_12475, field_11035), List.of(floor.method_11654(field_11007), floor.method_11654(field_11177)));
        class_2680 ceiling = place(world, ModBlocks.TUBE_LIGHT, field_11033, field_11034);
        assertEquals(List.of(class_2738.field_12473, field_11039), List.of(ceiling.method_11654(field_11007), ceiling.method_11654(field_11177)));
        // The signal is set before the wall placement, so the placed state itself starts POWERED
        // and LIT without any later neighbour update; the two earlier placements saw no signal.
        world.setNeighborSignal(P, true);
        class_2680 wall = place(world, ModBlocks.TUBE_LIGHT, field_11034, field_11039);
        assertEquals(List.of(class_2738.field_12471, field_11034, true, true),
                List.of(wall.method_11654(field_11007), wall.method_11654(field_11177), wall.method_11654(POWERED), wall.method_11654(LIT)));
    }

    @Test
    void handSwitchTogglesOnServerWithLeverClick() {
        class_3218 world = new class_3218();
        place(world, ModBlocks.TUBE_LIGHT, field_11036, field_11043);
        switchOn(world);
        // The tube reads 14 when on and 0 when off, while the codec-built block reads 15, so the
        // value follows each block's own setup.
        assertEquals(14, world.method_8320(P).method_26213());
        switchOn(world);
        assertEquals(0, world.method_8320(P).method_26213());
        // Each toggle plays one sound, the same both times; pitch 0.85 goes with switching on and
        // 0.6 with switching off, in the order of the two calls.
        assertEquals(List.of(class_3417.field_14962, class_3417.field_14962), world.sounds);
        assertEquals(List.of(0.85f, 0.6f), world.pitches);
        // On a class_638 world the call leaves the very same state instance at P, so toggling
        // happens only on the class_3218 side.
        class_638 client = new class_638();
        class_2680 s = place(client, ModBlocks.TUBE_LIGHT, field_11036, field_11043);
        switchOn(client);
        assertSame(s, client.method_8320(P));
    }

    @Test
    void redstoneChangeSetsLitButSteadySignalKeepsHandSwitch() {
        class_3218 world = new class_3218();
        place(world, ModBlocks.TUBE_LIGHT, field_11036, field_11043);
        // A rising signal lights the lamp.
        world.setNeighborSignal(P, true);
        assertTrue(world.method_8320(P).method_11654(LIT));
        // After the hand switch turns it off, setting the signal true again is no change, so LIT
        // stays false: only a change in signal rewrites LIT. Dropping the signal afterwards clears
        // POWERED.
        switchOn(world);
        world.setNeighborSignal(P, true);
        assertFalse(world.method_8320(P).method_11654(LIT));
        world.setNeighborSignal(P, false);
        assertFalse(world.method_8320(P).method_11654(POWERED));
    }

    @Test
    void outlineIsFloorShapeTurnedForFaceAndFacing() {
        LightBlock tube = ModBlocks.TUBE_LIGHT;
        class_2680 s = tube.method_9564();
        // Null world and context are enough because the outline depends only on the state. The
        // default state gives a strip across x, at y .375–.625, against z .75–1.
        assertEquals(class_259.method_1081(0, .375, .75, 1, .625, 1).method_1107(), tube.method_9530(s, null, P, null).method_1107());
        // Turned to field_11034, the same strip maps z .75–1 onto x 0–.25 and spans z 0–1 instead
        // of x.
        assertEquals(class_259.method_1081(0, .375, 0, .25, .625, 1).method_1107(),
                tube.method_9530(s.method_11657(field_11177, field_11034), null, P, null).method_1107());
        // With field_12473 for field_11007 the strip moves from the z side to the top: y .75–1, z
        // .375–.625.
        assertEquals(class_259.method_1081(0, .75, .375, 1, 1, .625).method_1107(),
                tube.method_9530(s.method_11657(field_11007, class_2738.field_12473), null, P, null).method_1107());
    }

    @Test
    void codecBuildsFullBlockLevel15Light() {
        // An empty map decodes to a LightBlock with default settings: a full-cube outline and 15
        // when LIT.
        LightBlock b = LightBlock.CODEC.decode(Map.of());
        assertEquals(class_259.method_1077().method_1107(), b.method_9530(b.method_9564(), null, P, null).method_1107());
        assertEquals(15, b.method_9564().method_11657(LIT, true).method_26213());
    }

    @Test
    void wrenchPicksUpLightThroughUseBlockCallback() {
        class_3218 world = shadedBulb();
        // Sneaking, survival and holding the wrench: the one case the callback acts on, unlike the
        // three cases in wrenchCallbackPassesOtherwise.
        class_1657 p = player(world, new class_1799(WRENCH), true, false);
        assertEquals(class_1269.field_21466, wrench(world, p));
        assertSame(class_2246.field_10124, world.method_8320(P).method_26204());
        assertNull(world.method_8321(P));
        // The inventory receives the frame, then the material's item, then the bulb item itself,
        // each handed back through method_7394.
        assertEquals(List.of(ModBlocks.LAMPSHADE_FRAME, marble.method_8389(), ModBlocks.LIGHT_BULB.method_8389()), items(p.method_31548().items));
        assertEquals(class_2498.field_11537.method_10595(), world.sounds.get(world.sounds.size() - 1));

        place(world, ModBlocks.TUBE_LIGHT, field_11036, field_11043);
        class_1657 full = player(world, new class_1799(WRENCH), true, false);
        // A full inventory refuses every stack, so the picked-up tube goes to world.drops; a tube
        // carries no shade, so only its own item drops.
        full.method_31548().full = true;
        wrench(world, full);
        assertEquals(List.of(ModBlocks.TUBE_LIGHT.method_8389()), items(world.drops));
    }

    @Test
    void wrenchCallbackPassesOtherwise() {
        class_3218 world = new class_3218();
        class_1657 spectator = player(world, new class_1799(WRENCH), true, false);
        spectator.spectator = true;
        // A wrench without sneaking, sneaking with marble, and a sneaking wrench in spectator mode
        // each give field_5811 and leave the tube in place; the light is placed again on each
        // round.
        for (class_1657 p : List.of(player(world, new class_1799(WRENCH), false, false), player(world, new class_1799(marble), true, false), spectator)) {
            place(world, ModBlocks.TUBE_LIGHT, field_11036, field_11043);
            assertEquals(class_1269.field_5811, wrench(world, p));
            assertSame(ModBlocks.TUBE_LIGHT, world.method_8320(P).method_26204());
        }
        // A sneaking wrench on a block that is not a light passes too.
        world.method_8652(P, marble.method_9564(), 3);
        assertEquals(class_1269.field_5811, wrench(world, player(world, new class_1799(WRENCH), true, false)));
    }

    @Test
    void lampshadeGoesOnAndComesOffAndDims() {
        class_3218 world = new class_3218();
        place(world, ModBlocks.LIGHT_BULB, field_11036, field_11043);
        // A lit bare bulb reads 15.
        switchOn(world);
        assertEquals(15, world.method_8320(P).method_26213());
        class_1799 frames = new class_1799(ModBlocks.LAMPSHADE_FRAME, 2);
        // A survival use from a stack of two frames spends one, and the shade lowers the lit bulb
        // from 15 to 13.
        use(world, player(world, frames, false, false));
        assertEquals(1, frames.method_7947());
        assertEquals(13, world.method_8320(P).method_26213());
        // Using a frame on a bulb that already has a shade takes the shade off; the removed frame
        // goes to world.drops rather than back to the hand.
        use(world, player(world, frames, false, false));
        assertFalse(world.method_8320(P).method_11654(HAS_SHADE));
        assertEquals(List.of(ModBlocks.LAMPSHADE_FRAME), items(world.drops));

        class_3218 shaded = shadedBulb();
        // Sneaking with an empty hand also removes the shade, dropping both the frame and the
        // marble item.
        shaded.method_8320(P).method_55781(shaded, player(shaded, class_1799.field_8037, true, false), HIT);
        assertFalse(shaded.method_8320(P).method_11654(HAS_SHADE));
        assertEquals(List.of(ModBlocks.LAMPSHADE_FRAME, marble.method_8389()), items(shaded.drops));

        // This bulb lost its shade above, so the first creative use puts a shade on and the second
        // takes it off. The frame count stays at 1 and no drop is added, so creative spends
        // nothing and drops nothing.
        class_1657 creative = player(world, frames, false, true);
        use(world, creative);
        use(world, creative);
        assertEquals(1, frames.method_7947());
        assertEquals(1, world.drops.size());
    }

    @Test
    void shadeMaterialTakesOtherModsBlocksOnly() {
        class_3218 world = shadedBulb();
        LightBulbBlockEntity be = (LightBulbBlockEntity) world.method_8321(P);
        class_1799 granites = new class_1799(granite, 3);
        class_1657 p = player(world, granites, false, false);
        // Granite replaces marble: one of three granites is spent and the old marble comes back to
        // the inventory.
        use(world, p);
        assertEquals("othermod:granite", be.getShadeMaterial().toString());
        assertEquals(2, granites.method_7947());
        assertEquals(List.of(marble.method_8389()), items(p.method_31548().items));
        // With the inventory full, using granite again drops the replaced granite into world.drops
        // instead.
        p.method_31548().full = true;
        use(world, p);
        assertEquals(List.of(granite.method_8389()), items(world.drops));
        // A creative swap back to marble keeps the held count at 1 and gives nothing to the
        // inventory.
        class_1657 creative = player(world, new class_1799(marble), false, true);
        use(world, creative);
        assertEquals(1, creative.method_5998(HAND).method_7947());
        assertTrue(creative.method_31548().items.isEmpty());
        // A cams_lights item is refused as a material with field_47731, and the material stays
        // othermod:marble.
        assertEquals(class_9062.field_47731, use(world, player(world, new class_1799(ModBlocks.TUBE_LIGHT), false, false)));
        assertEquals("othermod:marble", be.getShadeMaterial().toString());
    }

    @Test
    void brokenShadedBulbDropsFrameAndMaterial() {
        class_3218 world = shadedBulb();
        class_2680 s = world.method_8320(P);
        // The loot parameters carry only the block entity at P; the frame follows from the state
        // and the material from that entity.
        var params = new class_8567.class_8568().method_51874(class_181.field_1228, world.method_8321(P));
        assertEquals(List.of(ModBlocks.LIGHT_BULB.method_8389(), ModBlocks.LAMPSHADE_FRAME, marble.method_8389()),
                items(ModBlocks.LIGHT_BULB.method_9560(s, params)));
        // With HAS_SHADE false only the bulb drops, though the entity still holds marble.
        assertEquals(List.of(ModBlocks.LIGHT_BULB.method_8389()), items(ModBlocks.LIGHT_BULB.method_9560(s.method_11657(HAS_SHADE, false), params)));
    }

    @Test
    void blockEntityKeepsAndSyncsMaterial() {
        class_3218 world = new class_3218();
        class_3222 watcher = new class_3222(world);
        // Tracking P's chunk for watcher makes the material update reach its network handler as a
        // packet, which the client half below reads back.
        world.method_14178().field_17254.track(new class_1923(P), watcher);
        place(world, ModBlocks.LIGHT_BULB, field_11036, field_11043);
        LightBulbBlockEntity be = (LightBulbBlockEntity) world.method_8321(P);
        assertEquals("", be.method_16887(null).method_10558("shade_material"));
        be.setShadeMaterial(class_2960.method_12829("othermod:marble"));
        // A fresh entity loaded through method_58690 from method_38244's NBT gets the same
        // material.
        LightBulbBlockEntity loaded = new LightBulbBlockEntity(P, be.method_11010());
        loaded.method_58690(be.method_38244(null), null);
        assertEquals(be.getShadeMaterial(), loaded.getShadeMaterial());

        class_638 client = new class_638();
        // The first packet sent to watcher is cast to class_2622. Applying its NBT to the client's
        // entity restores the material, and the client's renderer then has P in its redrawn set.
        client.method_8652(P, be.method_11010(), 3);
        ((class_2586) client.method_8321(P)).method_58690(((class_2622) watcher.field_13987.sent.get(0)).method_11290(), null);
        assertEquals(be.getShadeMaterial(), ((LightBulbBlockEntity) client.method_8321(P)).getShadeMaterial());
        assertTrue(class_310.method_1551().field_1769.redrawn.contains(P));
    }

    static class_777 topQuad(class_1058 sprite) {
        // Four vertices of 8 ints each. Only ints 0–2 of each vertex are set, at y .75 on the
        // square x,z .1875–.8125, so the rest, including ints 4 and 5 read later, start at 0.
        int[] v = new int[32];
        float[][] xz = {{.1875f, .1875f}, {.1875f, .8125f}, {.8125f, .8125f}, {.8125f, .1875f}};
        for (int i = 0; i < 4; i++) {
            v[i * 8] = Float.floatToRawIntBits(xz[i][0]);
            v[i * 8 + 1] = Float.floatToRawIntBits(.75f);
            v[i * 8 + 2] = Float.floatToRawIntBits(xz[i][1]);
        }
        return new class_777(v, -1, field_11036, sprite, true);
    }

    @Test
    void lampshadeModelPluginWrapsShadedBulbsAndRetexturesFrame() {
        class_1058 frame = new class_1058(class_2960.method_12829("cams_lights:block/lampshade_frame"), 0, .25f, 0, .25f);
        class_1058 marbleSprite = new class_1058(class_2960.method_12829("othermod:block/marble"), .5f, .75f, .25f, .5f);
        class_777 frameQuad = topQuad(frame), bulbQuad = topQuad(new class_1058(class_2960.method_12829("cams_lights:block/light_bulb"), 0, 1, 0, 1));
        // Both quads go in the list that class_1093 returns for a null face, with the frame sprite
        // as the model's particle.
        class_1087 wrapped = new class_1093(List.of(frameQuad, bulbQuad), frame);
        ModelLoadingPlugin.Context ctx = new ModelLoadingPlugin.Context();
        ModelLoadingPlugin.PLUGINS.get(0).onInitializeModelLoader(ctx);
        List<class_1087> baked = new ArrayList<>();
        // Only the first id, a shaded cams_lights light_bulb, gets wrapped; the unshaded bulb, the
        // other namespace and the tube keep the original model.
        for (String id : List.of("cams_lights:light_bulb#has_shade=true,lit=false", "cams_lights:light_bulb#has_shade=false,lit=false",
                "othermod:light_bulb#has_shade=true", "cams_lights:tube_light#has_shade=true")) {
            String[] parts = id.split("#");
            baked.add(ctx.modifyModelAfterBake().invoker().modifyModelAfterBake(wrapped, () -> new class_1091(class_2960.method_12829(parts[0]), parts[1])));
        }
        assertEquals(List.of(wrapped, wrapped, wrapped), baked.subList(1, 4));
        LampshadeBakedModel shade = (LampshadeBakedModel) baked.get(0);

        // Gives marble's default state a model whose particle is marbleSprite, put in the client's
        // block-model map before rendering.
        class_310.method_1551().method_1541().method_3351().models.put(marble.method_9564(), new class_1093(List.of(), marbleSprite));
        class_3218 world = shadedBulb();
        RenderContext withMaterial = new RenderContext(), bare = new RenderContext(), item = new RenderContext();
        shade.emitBlockQuads(world, world.method_8320(P), P, () -> null, withMaterial);
        class_777 q = withMaterial.getEmitter().emitted.get(0);
        assertSame(marbleSprite, q.method_35788());
        // The frame quad is retextured from vertex positions. Vertex 0 at x=z=.1875 gets u = .5 +
        // .1875 × (.75 − .5) = .546875 and v = .25 + .1875 × .25 = .296875. Vertex 1 at z=.8125
        // gets v = .25 + .8125 × .25 = .453125.
        assertEquals(List.of(.546875f, .296875f, .453125f), List.of(Float.intBitsToFloat(q.method_3357()[4]),
                Float.intBitsToFloat(q.method_3357()[5]), Float.intBitsToFloat(q.method_3357()[13])));
        // The bulb quad is emitted second with its vertex data unchanged.
        assertArrayEquals(bulbQuad.method_3357(), withMaterial.getEmitter().emitted.get(1).method_3357());
        ((LightBulbBlockEntity) world.method_8321(P)).setShadeMaterial(null);
        // With the material cleared, block rendering emits the frame quad as baked, with the frame
        // sprite, just as item rendering does.
        shade.emitBlockQuads(world, world.method_8320(P), P, () -> null, bare);
        shade.emitItemQuads(null, () -> null, item);
        for (RenderContext c : List.of(bare, item)) {
            assertEquals(List.of(frame, bulbQuad.method_35788()), c.getEmitter().emitted.stream().map(class_777::method_35788).toList());
            assertArrayEquals(frameQuad.method_3357(), c.getEmitter().emitted.get(0).method_3357());
        }
    }
}
