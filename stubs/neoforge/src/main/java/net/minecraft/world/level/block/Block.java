// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import java.util.*;

import com.mojang.serialization.MapCodec;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.LootParams;

public class Block extends BlockBehaviour implements ItemLike {
    public static final int UPDATE_ALL = 3;
    public static final int UPDATE_IMMEDIATE = 8;
    protected final StateDefinition<Block, BlockState> stateDefinition;
    private BlockState defaultState;

    /** Builds every state from the properties that createBlockStateDefinition adds. */
    public Block(Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
        createBlockStateDefinition(builder);
        List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>(List.of(Map.of()));
        for (Property<?> p : builder.properties) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> c : combos) {
                for (Comparable<?> v : p.getPossibleValues()) {
                    Map<Property<?>, Comparable<?>> m = new HashMap<>(c);
                    m.put(p, v);
                    next.add(m);
                }
            }
            combos = next;
        }
        Map<Map<Property<?>, Comparable<?>>, BlockState> table = new HashMap<>();
        List<BlockState> states = new ArrayList<>();
        for (Map<Property<?>, Comparable<?>> c : combos) {
            BlockState s = new BlockState(this, c, table, properties);
            table.put(c, s);
            states.add(s);
        }
        stateDefinition = new StateDefinition<>(states);
        defaultState = states.get(0);
    }

    /**
     * Returns null here, where Minecraft's Block returns its codec.
     */
    protected MapCodec<? extends Block> codec() { return null; }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
    protected final void registerDefaultState(BlockState state) { defaultState = state; }
    public final BlockState defaultBlockState() { return defaultState; }
    public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultBlockState(); }
    /**
     * Returns null for a block with no BlockItem, where Minecraft returns the air item.
     */
    @Override public Item asItem() { return Item.BY_BLOCK.get(this); }

    /** The block's loot table: its own item. */
    public List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        // Ignores the state and params and gives one stack of the block's own item, or nothing,
        // where Minecraft rolls the block's loot table.
        return asItem() == null ? List.of() : List.of(new ItemStack(this));
    }

    public static void popResource(Level level, BlockPos pos, ItemStack stack) {
        // Adds the stack to the level's drops list instead of spawning an item entity as Minecraft
        // does.
        if (!stack.isEmpty()) level.drops.add(stack);
    }
}
