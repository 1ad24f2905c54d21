/*
 * Sets up the client side: registers the lampshade model-loading plugin and puts the four light
 * blocks in the translucent render layer.
 */
package dev.cam.camslights.fabric;

import dev.cam.camslights.fabric.client.LampshadeModelPlugin;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.minecraft.class_1921;

public class CamsLightsFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ModelLoadingPlugin.register(new LampshadeModelPlugin());
        // Light blocks render in the translucent layer.
        BlockRenderLayerMap.INSTANCE.putBlocks(
                class_1921.method_23583(),
                ModBlocks.LIGHT_BULB, ModBlocks.TUBE_LIGHT,
                ModBlocks.LARGE_BULKHEAD_LIGHT, ModBlocks.SMALL_BULKHEAD_LIGHT);
    }
}
