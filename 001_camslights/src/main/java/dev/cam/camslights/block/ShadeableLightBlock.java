/*
 * Makes a light block that can carry a lampshade. Whether a shade is fitted lives in the HAS_SHADE
 * blockstate property, and the shade's material lives as a block id in a LightBulbBlockEntity.
 * useItemOn fits or removes the shade with the frame item, and while shaded it stores a block
 * item's id as the material and refunds the old one. useWithoutItem removes the shade on a
 * crouching empty-hand click. getDrops and collectBlockContentsForWrench both hand back the frame
 * and any stored material, and the light level is worked out from the LIT and HAS_SHADE state
 * values.
 */
package dev.cam.camslights.block;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/** A placeable light that supports a lampshade.
 *  Stores a {@code has_shade} boolean blockstate; right-clicking with the matching frame item adds
 *  the shade, or removes it (drop frame + material). When a shade is present, light emission drops
 *  by {@link #SHADE_LIGHT_REDUCTION} levels and the player can use a block item on the lamp to set
 *  a {@code shadeMaterial}.
 *
 *  Implements {@link EntityBlock} so each placed lamp persists its {@code shadeMaterial} in a
 *  {@link LightBulbBlockEntity}.
 */
public class ShadeableLightBlock extends LightBlock implements EntityBlock {

    public static final BooleanProperty HAS_SHADE = BooleanProperty.create("has_shade");

    /** Light-level reduction applied while the shade is present. */
    private static final int SHADE_LIGHT_REDUCTION = 2;

    /**
     * Kept as a supplier and read with get() on each use, so the item is looked up at interaction
     * time rather than when the block is constructed.
     */
    private final java.util.function.Supplier<? extends Item> frameItem;

    public ShadeableLightBlock(BlockBehaviour.Properties props,
                                LightBlock.ShapeSet shapes,
                                int litLightLevel,
                                java.util.function.Supplier<? extends Item> frameItem) {
        // The light function has to be in the properties before super receives them, so it is
        // wired in here rather than after construction.
        super(adjustLightLevel(props, litLightLevel), shapes, litLightLevel, false, true);
        this.frameItem = frameItem;
        // This works only because createBlockStateDefinition has already added HAS_SHADE by the
        // time the parent constructor returns; the lamp starts with no shade.
        registerDefaultState(this.defaultBlockState().setValue(HAS_SHADE, false));
    }

    private static BlockBehaviour.Properties adjustLightLevel(BlockBehaviour.Properties props, int litLightLevel) {
        // The light level comes from each state when the light engine asks, not from a stored
        // value.
        return props.lightLevel(state -> {
            if (!state.getValue(BlockStateProperties.LIT)) return 0;
            if (state.hasProperty(HAS_SHADE) && state.getValue(HAS_SHADE)) {
                // For example, litLightLevel 15 gives 13 when shaded, and litLightLevel 1 gives
                // max(0, -1) = 0, so the level never goes negative.
                return Math.max(0, litLightLevel - SHADE_LIGHT_REDUCTION);
            }
            return litLightLevel;
        });
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        // HAS_SHADE is added after the parent's properties, so LIT and the rest stay in the
        // definition.
        builder.add(HAS_SHADE);
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Each placed lamp gets its own entity, which holds that lamp's shade material.
        return new LightBulbBlockEntity(pos, state);
    }

    // --- Shade management via right-click -----------------------------------

    @Override
    protected ItemInteractionResult useItemOn(net.minecraft.world.item.ItemStack stack, BlockState state,
                                              Level level, BlockPos pos, Player player, InteractionHand hand,
                                              BlockHitResult hit) {
        // The frame is checked before the material branch, so the frame item is never taken as a
        // shade material even if it is a block item.
        boolean holdingFrame = stack.is(frameItem.get());
        boolean hasShade = state.getValue(HAS_SHADE);

        if (holdingFrame) {
            if (!hasShade) {
                // The world changes only on the server. The client still returns sidedSuccess,
                // which is SUCCESS on the client and CONSUME on the server.
                if (!level.isClientSide) {
                    level.setBlock(pos, state.setValue(HAS_SHADE, true), Block.UPDATE_ALL);
                    // In creative mode the frame is placed without using up the stack.
                    if (!player.getAbilities().instabuild) stack.shrink(1);
                    level.playSound(null, pos, SoundEvents.WOOL_PLACE, SoundSource.BLOCKS, 0.8f, 1.1f);
                }
            } else if (!level.isClientSide) {
                // Already has shade — re-clicking with the frame removes it.
                removeShadeAndDropContents(state, level, pos, player);
            }
            return ItemInteractionResult.sidedSuccess(level.isClientSide);
        }

        // Arbitrary block as shade material
        if (hasShade && stack.getItem() instanceof net.minecraft.world.item.BlockItem blockItem) {
            ResourceLocation matId = net.minecraft.core.registries.BuiltInRegistries.BLOCK.getKey(blockItem.getBlock());
            // Skip if the block is one of our own blocks
            if (matId.getNamespace().equals("cams_lights")) return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
            // If no LightBulbBlockEntity is present, nothing is stored, but success is still
            // returned.
            if (!level.isClientSide && level.getBlockEntity(pos) instanceof LightBulbBlockEntity be) {
                // Refund the previously stored material unless in creative.
                ResourceLocation prev = be.getShadeMaterial();
                // An unknown id resolves to AIR in the block registry, so the AIR check skips
                // refunds for materials that no longer exist. A refund that does not fit in the
                // inventory is dropped at the lamp.
                if (prev != null && !player.getAbilities().instabuild) {
                    Block prevBlock = net.minecraft.core.registries.BuiltInRegistries.BLOCK.get(prev);
                    if (prevBlock != net.minecraft.world.level.block.Blocks.AIR) {
                        net.minecraft.world.item.ItemStack refund = new net.minecraft.world.item.ItemStack(prevBlock);
                        if (!player.getInventory().add(refund)) Block.popResource(level, pos, refund);
                    }
                }
                // Putting the same material on again, for example stone over stone, refunds one
                // stone and uses one, so the net change is zero.
                be.setShadeMaterial(matId);
                if (!player.getAbilities().instabuild) stack.shrink(1);
                level.playSound(null, pos, SoundEvents.WOOL_PLACE, SoundSource.BLOCKS, 0.6f, 1.4f);
            }
            return ItemInteractionResult.sidedSuccess(level.isClientSide);
        }

        // This is reached by lamps without a shade and by items that are not block items.
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos,
                                               Player player, BlockHitResult hit) {
        // Shift+empty-hand-right-click removes the shade (drops the frame + material, returns block to bare lamp)
        if (player.isCrouching() && state.getValue(HAS_SHADE)) {
            // Only a crouching click on a shaded lamp strips it; any other empty-hand click goes
            // to the parent behaviour.
            if (!level.isClientSide) {
                removeShadeAndDropContents(state, level, pos, player);
            }
            return InteractionResult.sidedSuccess(level.isClientSide);
        }
        return super.useWithoutItem(state, level, pos, player, hit);
    }

    /** Strip the shade: clear material, set HAS_SHADE=false, drop frame item + any stored material
     *  (outside creative). */
    private void removeShadeAndDropContents(BlockState state, Level level, BlockPos pos, Player player) {
        ResourceLocation prevMaterial = null;
        if (level.getBlockEntity(pos) instanceof LightBulbBlockEntity be) {
            prevMaterial = be.getShadeMaterial();
            // The material is read and cleared before the state change, so the entity holds no
            // leftover material once the lamp is bare.
            be.setShadeMaterial(null);
        }
        level.setBlock(pos, state.setValue(HAS_SHADE, false), Block.UPDATE_ALL);

        // In creative mode nothing drops, and the stored material is simply thrown away.
        if (!player.getAbilities().instabuild) {
            Block.popResource(level, pos, new net.minecraft.world.item.ItemStack(frameItem.get()));
            if (prevMaterial != null) {
                Block prevBlock = net.minecraft.core.registries.BuiltInRegistries.BLOCK.get(prevMaterial);
                if (prevBlock != net.minecraft.world.level.block.Blocks.AIR) {
                    Block.popResource(level, pos, new net.minecraft.world.item.ItemStack(prevBlock));
                }
            }
        }
        level.playSound(null, pos, SoundEvents.WOOL_BREAK, SoundSource.BLOCKS, 0.8f, 1.0f);
    }

    // --- Drops (block broken) ----------------------------------------------

    @Override
    public java.util.List<net.minecraft.world.item.ItemStack> getDrops(BlockState state, net.minecraft.world.level.storage.loot.LootParams.Builder params) {
        // The parent's drops are copied into a new ArrayList so the frame and material can be
        // appended.
        java.util.List<net.minecraft.world.item.ItemStack> drops = new java.util.ArrayList<>(super.getDrops(state, params));
        if (!state.getValue(HAS_SHADE)) return drops;
        // Add the frame item + the shade-material block, if any
        drops.add(new net.minecraft.world.item.ItemStack(frameItem.get()));
        // The block entity comes from the loot parameters and may be absent, in which case only
        // the frame is added.
        var be = params.getOptionalParameter(net.minecraft.world.level.storage.loot.parameters.LootContextParams.BLOCK_ENTITY);
        if (be instanceof LightBulbBlockEntity lbe) {
            ResourceLocation mat = lbe.getShadeMaterial();
            if (mat != null) {
                Block matBlock = net.minecraft.core.registries.BuiltInRegistries.BLOCK.get(mat);
                if (matBlock != net.minecraft.world.level.block.Blocks.AIR) {
                    drops.add(new net.minecraft.world.item.ItemStack(matBlock));
                }
            }
        }
        return drops;
    }

    // --- Wrench integration -----------------------------------------------

    @Override
    protected void collectBlockContentsForWrench(BlockState state, Level level, BlockPos pos, Player player) {
        // This gives the frame and material to the player through giveToPlayerOrDrop. It does not
        // clear the stored material or reset HAS_SHADE, and it has no creative check.
        if (!state.getValue(HAS_SHADE)) return;
        giveToPlayerOrDrop(level, pos, player, new net.minecraft.world.item.ItemStack(frameItem.get()));
        if (level.getBlockEntity(pos) instanceof LightBulbBlockEntity be) {
            ResourceLocation mat = be.getShadeMaterial();
            if (mat != null) {
                Block matBlock = net.minecraft.core.registries.BuiltInRegistries.BLOCK.get(mat);
                if (matBlock != net.minecraft.world.level.block.Blocks.AIR) {
                    giveToPlayerOrDrop(level, pos, player, new net.minecraft.world.item.ItemStack(matBlock));
                }
            }
        }
    }
}
