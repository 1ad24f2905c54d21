/*
 * Sets up the mod on the common side. onInitialize first loads ModBlocks, whose static fields
 * register every block and item. It then adds a use-block hook that lets a sneaking player holding
 * a wrench-tagged item pick up any LightBlock. Last, it registers the creative tab that lists the
 * mod's items.
 */
package dev.cam.camslights.fabric;

import dev.cam.camslights.block.LightBlock;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1269;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class CamsLightsFabric implements ModInitializer {
    /**
     * Namespace for every id that ModBlocks registers, and part of the tab's translation key,
     * giving itemGroup.cams_lights.lights_tab.
     */
    public static final String MODID = "cams_lights";

    // Creative tab key; the tab itself is registered in onInitialize.
    public static final class_5321<class_1761> LIGHTS_TAB =
            class_5321.method_29179(class_7924.field_44688,
                    class_2960.method_60655(MODID, "lights_tab"));

    @Override
    public void onInitialize() {
        // The method body is empty; calling it forces ModBlocks to load now, which runs all of its
        // static registrations.
        ModBlocks.init();

        // Sneak + right-click on a light with a wrench breaks it. The callback
        // runs before the spectator check, so spectators are passed here.
        UseBlockCallback.EVENT.register((player, level, hand, hit) -> {
            // Each failed check returns field_5811, the same result as the other non-wrench cases
            // below, so only sneaking non-spectators go on to the later tests.
            if (player.method_7325() || !player.method_5715()) return class_1269.field_5811;
            class_1799 held = player.method_5998(hand);
            if (!held.method_31573(LightBlock.WRENCH_TAG)) return class_1269.field_5811;
            class_2680 state = level.method_8320(hit.method_17777());
            // The block is read from the level at the hit position, so wrench clicks on any block
            // that is not a LightBlock fall through untouched.
            if (!(state.method_26204() instanceof LightBlock)) return class_1269.field_5811;
            // On the client this call returns at once, so collecting, refunding and removing the
            // block happen only on the server; its boolean result is ignored.
            LightBlock.tryWrenchBreakFromEvent(held, state, level, hit.method_17777(), player);
            return class_1269.method_29236(level.field_9236);
        });

        // The icon and the entries are supplied through lambdas. The tab shows its five items in
        // the order they are listed.
        class_2378.method_39197(class_7923.field_44687, LIGHTS_TAB,
                FabricItemGroup.builder()
                        .method_47321(class_2561.method_43471("itemGroup." + MODID + ".lights_tab"))
                        .method_47320(() -> ModBlocks.TAB_ICON.method_7854())
                        .method_47317((params, output) -> {
                            output.method_45421(ModBlocks.LIGHT_BULB);
                            output.method_45421(ModBlocks.TUBE_LIGHT);
                            output.method_45421(ModBlocks.LARGE_BULKHEAD_LIGHT);
                            output.method_45421(ModBlocks.SMALL_BULKHEAD_LIGHT);
                            output.method_45421(ModBlocks.LAMPSHADE_FRAME);
                        })
                        .method_47324());
    }
}
