package dev.cam.camslights.fabric.client;

import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.minecraft.class_1091;

/**
 * Wraps the baked models of {@code cams_lights:light_bulb} variants with
 * {@code has_shade=true} in a {@link LampshadeBakedModel}, which retextures the
 * lampshade-frame quads at render time.
 */
public final class LampshadeModelPlugin implements ModelLoadingPlugin {

    @Override
    public void onInitializeModelLoader(Context pluginContext) {
        pluginContext.modifyModelAfterBake().register((model, ctx) -> {
            // A null model stays null rather than being wrapped.
            if (model == null) return null;
            class_1091 topId = ctx.topLevelId();
            // Models without a top-level id are returned unwrapped.
            if (topId == null) return model;
            if (!topId.comp_2875().method_12836().equals("cams_lights")) return model;
            if (!topId.comp_2875().method_12832().equals("light_bulb")) return model;
            // Substring match on the variant string, so has_shade=true is found whatever other
            // properties precede or follow it.
            if (!topId.comp_2876().contains("has_shade=true")) return model;
            return new LampshadeBakedModel(model);
        });
    }
}
