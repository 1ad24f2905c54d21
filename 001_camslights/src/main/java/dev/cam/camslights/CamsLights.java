/*
 * Registers the mod's blocks, items, creative tab and block entity types through deferred
 * registers, and handles sneak-right-click wrench removal of lights. The constructor calls
 * ModBlocks.touch() first, so ModBlocks queues its entries before each register is attached to the
 * mod event bus. The wrench handler listens on the game event bus. On the physical client, a
 * model-baking listener from LampshadeBakedModel is also added.
 */
package dev.cam.camslights;

import com.mojang.logging.LogUtils;

import dev.cam.camslights.block.LightBlock;
import dev.cam.camslights.block.ModBlocks;
import dev.cam.camslights.client.LampshadeBakedModel;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

@Mod(CamsLights.MODID)
public class CamsLights {
    public static final String MODID = "cams_lights";
    public static final Logger LOGGER = LogUtils.getLogger();

    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks(MODID);

    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems(MODID);

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);

    public static final DeferredRegister<BlockEntityType<?>>
            BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, MODID);

    /**
     * The icon and the item list are suppliers, read only when the tab is built, after the
     * deferred holders have been filled by registration.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> LIGHTS_TAB =
            CREATIVE_MODE_TABS.register("lights_tab", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup." + MODID + ".lights_tab"))
                    .withTabsBefore(CreativeModeTabs.SPAWN_EGGS)
                    .icon(() -> ModBlocks.TAB_ICON.get().getDefaultInstance())
                    .displayItems((params, output) -> {
                        output.accept(ModBlocks.LIGHT_BULB_ITEM.get());
                        output.accept(ModBlocks.TUBE_LIGHT_ITEM.get());
                        output.accept(ModBlocks.LARGE_BULKHEAD_LIGHT_ITEM.get());
                        output.accept(ModBlocks.SMALL_BULKHEAD_LIGHT_ITEM.get());
                        output.accept(ModBlocks.LAMPSHADE_FRAME.get());
                    })
                    .build());

    public CamsLights(IEventBus modEventBus) {
        // Loading ModBlocks runs its static fields, which add entries to BLOCKS, ITEMS and
        // BLOCK_ENTITIES; those entries must be queued before the registers are attached to the
        // bus below.
        ModBlocks.touch();
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        BLOCK_ENTITIES.register(modEventBus);
        NeoForge.EVENT_BUS.addListener(PlayerInteractEvent.RightClickBlock.class, CamsLights::onRightClickBlock);
        // The model-baking listener is added only on the physical client, where models are baked.
        if (FMLEnvironment.dist.isClient()) {
            modEventBus.addListener(ModelEvent.ModifyBakingResult.class, LampshadeBakedModel::wrapShadedBulbs);
        }
    }

    // Sneak + right-click on a light with a wrench breaks it.
    private static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        // The handler acts only when all three checks pass: the player is sneaking, holds an item
        // in the wrench tag, and targets a LightBlock.
        if (!event.getEntity().isShiftKeyDown()) return;
        if (!event.getItemStack().is(LightBlock.WRENCH_TAG)) return;
        BlockState state = event.getLevel().getBlockState(event.getPos());
        if (!(state.getBlock() instanceof LightBlock)) return;
        // tryWrenchBreakFromEvent changes nothing on the client and does the pickup on the server.
        LightBlock.tryWrenchBreakFromEvent(event.getItemStack(), state, event.getLevel(), event.getPos(), event.getEntity());
        // Cancelling the event stops the normal use of the block, so the light's right-click
        // toggle does not also run.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.sidedSuccess(event.getLevel().isClientSide));
    }
}
