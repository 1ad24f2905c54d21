package dev.cam.camslights.fabric;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class CamsLightsFabric implements ModInitializer {
    public static final String MODID = "cams_lights";

    public static final class_5321<class_1761> LIGHTS_TAB = class_5321.method_29179(
        class_7924.field_44688,                                                  // built-in creative tab registry
        class_2960.method_60655(MODID, "lights_tab")
    );

    @Override
    public void onInitialize() {
        ModBlocks.init();

        class_2378.method_39197(class_7923.field_44687, LIGHTS_TAB,
            FabricItemGroup.builder()
                .method_47321(class_2561.method_43471("itemGroup." + MODID + ".lights_tab"))
                .method_47320(() -> ModBlocks.TAB_ICON.method_7854())
                .method_47317((params, output) -> {
                    // Variants in the order they appear in the tab.
                    output.method_45421(ModBlocks.LIGHT_BULB);
                    output.method_45421(ModBlocks.TUBE_LIGHT);
                    output.method_45421(ModBlocks.LARGE_BULKHEAD_LIGHT);
                    output.method_45421(ModBlocks.SMALL_BULKHEAD_LIGHT);
                })
                .method_47324()
        );
    }
}
