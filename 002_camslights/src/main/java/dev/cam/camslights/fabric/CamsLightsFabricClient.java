package dev.cam.camslights.fabric;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1921;
import net.minecraft.class_2248;

public class CamsLightsFabricClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // All light variants render in the translucent layer.
        BlockRenderLayerMap.INSTANCE.putBlocks(
            class_1921.method_23583(),
            new class_2248[]{
                ModBlocks.LIGHT_BULB,
                ModBlocks.TUBE_LIGHT,
                ModBlocks.LARGE_BULKHEAD_LIGHT,
                ModBlocks.SMALL_BULKHEAD_LIGHT
            }
        );
    }
}
