package dev.cam.camslights.block;

import dev.cam.camslights.client.LampshadeBakedModel;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * Holds the lampshade material shown on a light bulb.
 * {@code null} means the bulb shows no shade.
 *
 * <p>The material is handed to the model through
 * {@link LampshadeBakedModel#MATERIAL}.</p>
 */
public class LightBulbBlockEntity extends BlockEntity {

    private static final String NBT_MATERIAL = "shade_material";

    @Nullable
    private ResourceLocation shadeMaterial;

    public LightBulbBlockEntity(BlockPos pos, BlockState state) {
        // The type is fixed, so this block entity only fits blocks that LIGHT_BULB_BLOCK_ENTITY
        // was built for.
        super(ModBlocks.LIGHT_BULB_BLOCK_ENTITY.get(), pos, state);
    }

    @Nullable
    public ResourceLocation getShadeMaterial() {
        return shadeMaterial;
    }

    public void setShadeMaterial(@Nullable ResourceLocation material) {
        this.shadeMaterial = material;
        // Marks the chunk as needing a save so the new material is written to disk.
        setChanged();
        // On a client level only the model data refresh below runs; nothing is sent.
        if (level instanceof net.minecraft.server.level.ServerLevel sl) {
            sl.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
            // Send the update packet right away to every player tracking
            // this chunk.
            var updatePacket = getUpdatePacket();
            if (updatePacket != null) {
                sl.getChunkSource().chunkMap
                        .getPlayers(new net.minecraft.world.level.ChunkPos(worldPosition), false)
                        .forEach(p -> p.connection.send(updatePacket));
            }
        }
        requestModelDataUpdate();
    }

    /** Model data carrying the shade material. */
    public net.neoforged.neoforge.client.model.data.ModelData getModelData() {
        // A null material goes into the model data unchanged; the model reads it as showing no
        // shade.
        return net.neoforged.neoforge.client.model.data.ModelData.builder()
                .with(LampshadeBakedModel.MATERIAL, this.shadeMaterial)
                .build();
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        // With no material the key is left out, and loadAdditional turns a missing key back into
        // null.
        if (shadeMaterial != null) {
            tag.putString(NBT_MATERIAL, shadeMaterial.toString());
        }
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // A missing key, an empty string from the update tag or a string tryParse rejects all end
        // as null, so an old material is always cleared.
        if (tag.contains(NBT_MATERIAL)) {
            String s = tag.getString(NBT_MATERIAL);
            this.shadeMaterial = s.isEmpty() ? null : ResourceLocation.tryParse(s);
        } else {
            this.shadeMaterial = null;
        }
    }

    // ── Client sync ──────────────────────────────────────────────────────────
    //
    // The update tag and packet carry the shade material; on arrival the
    // client refreshes the model data and re-renders the block.

    /**
     * Applies the update tag, then re-renders the block on the client.
     */
    @Override
    public void handleUpdateTag(CompoundTag tag, HolderLookup.Provider registries) {
        // The super call loads the tag through loadAdditional, so the material is already updated
        // before the re-render.
        super.handleUpdateTag(tag, registries);
        triggerClientReRender();
    }

    /**
     * Fires when a {@link #getUpdatePacket()} packet arrives; re-renders the
     * block afterwards.
     */
    @Override
    public void onDataPacket(net.minecraft.network.Connection connection,
                             ClientboundBlockEntityDataPacket pkt,
                             HolderLookup.Provider registries) {
        super.onDataPacket(connection, pkt, registries);
        triggerClientReRender();
    }

    /**
     * Requests fresh model data and, on a client level, marks the block as
     * changed in the level renderer.
     */
    private void triggerClientReRender() {
        // 1) Invalidate getModelData() cache so next extract re-fetches it.
        this.requestModelDataUpdate();

        // 2) Also tell the level renderer so the block is redrawn.
        if (this.level instanceof net.minecraft.client.multiplayer.ClientLevel) {
            // Client classes are touched only inside this ClientLevel branch.
            net.minecraft.client.Minecraft.getInstance().levelRenderer
                    .blockChanged(this.level, worldPosition,
                            this.getBlockState(), this.getBlockState(), Block.UPDATE_IMMEDIATE);
        }
    }

    /**
     * Server→client update tag. Always carries the shade material, as an
     * empty string when there is none.
     */
    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        CompoundTag tag = super.getUpdateTag(registries);
        // Written even when there is no material, as an empty string that loadAdditional maps to
        // null on the client.
        tag.putString(NBT_MATERIAL, shadeMaterial != null ? shadeMaterial.toString() : "");
        return tag;
    }

    /**
     * Packet for {@link #onDataPacket}, built from
     * {@link #getUpdateTag(HolderLookup.Provider)}.
     */
    @Nullable
    public net.minecraft.network.protocol.Packet<net.minecraft.network.protocol.game.ClientGamePacketListener> getUpdatePacket() {
        // The packet's data comes from getUpdateTag, so it carries the same material field.
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
