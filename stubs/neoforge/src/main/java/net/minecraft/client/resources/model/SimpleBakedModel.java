// Stand-in for Minecraft.
package net.minecraft.client.resources.model;

import java.util.List;

import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

/** A baked model as the game bakes it from a model file: its unculled quads and its particle. */
public class SimpleBakedModel implements BakedModel {
    private final List<BakedQuad> quads;
    private final TextureAtlasSprite particle;

    public SimpleBakedModel(List<BakedQuad> quads, TextureAtlasSprite particle) {
        this.quads = quads;
        this.particle = particle;
    }

    /**
     * Any face gives an empty list here; the game's model returns the quads culled against that
     * face.
     */
    @Override public List<BakedQuad> getQuads(BlockState state, Direction side, RandomSource rand) {
        return side == null ? quads : List.of();
    }
    @Override public boolean useAmbientOcclusion() { return true; }
    @Override public boolean isGui3d() { return true; }
    @Override public boolean usesBlockLight() { return true; }
    @Override public boolean isCustomRenderer() { return false; }
    @Override public TextureAtlasSprite getParticleIcon() { return particle; }
    @Override public ItemTransforms getTransforms() { return ItemTransforms.NO_TRANSFORMS; }
    @Override public ItemOverrides getOverrides() { return ItemOverrides.EMPTY; }
}
