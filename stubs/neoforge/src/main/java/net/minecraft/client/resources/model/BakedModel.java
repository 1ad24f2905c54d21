// Stand-in for Minecraft.
package net.minecraft.client.resources.model;

import java.util.List;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.ChunkRenderTypeSet;
import net.neoforged.neoforge.client.model.data.ModelData;

/** With NeoForge's baked model extension (model data, render types). */
public interface BakedModel {
    List<BakedQuad> getQuads(BlockState state, Direction side, RandomSource rand);
    boolean useAmbientOcclusion();
    boolean isGui3d();
    boolean usesBlockLight();
    boolean isCustomRenderer();
    TextureAtlasSprite getParticleIcon();
    ItemTransforms getTransforms();
    ItemOverrides getOverrides();

    default List<BakedQuad> getQuads(BlockState state, Direction side, RandomSource rand, ModelData data, RenderType type) {
        return getQuads(state, side, rand);
    }

    default TextureAtlasSprite getParticleIcon(ModelData data) { return getParticleIcon(); }

    /**
     * Always empty here; NeoForge's default returns the block's render layers from the game's
     * render-type lookup.
     */
    default ChunkRenderTypeSet getRenderTypes(BlockState state, RandomSource rand, ModelData data) {
        return ChunkRenderTypeSet.none();
    }
}
