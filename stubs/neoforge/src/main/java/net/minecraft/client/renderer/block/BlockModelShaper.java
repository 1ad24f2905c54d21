// Stand-in for Minecraft.
package net.minecraft.client.renderer.block;

import java.util.*;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.level.block.state.BlockState;

/** The baked model of each block state, set by the host after baking. */
public class BlockModelShaper {
    public final Map<BlockState, BakedModel> models = new HashMap<>();

    /**
     * Unknown states give null, not Minecraft's missing model.
     */
    public BakedModel getBlockModel(BlockState state) { return models.get(state); }
}
