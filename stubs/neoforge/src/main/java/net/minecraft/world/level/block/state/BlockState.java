// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

/** An immutable state of a block; its light emission is fixed when it is made. */
public final class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;
    private final Map<Map<Property<?>, Comparable<?>>, BlockState> table;
    private final SoundType soundType;
    private final int lightEmission;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values,
                      Map<Map<Property<?>, Comparable<?>>, BlockState> table, BlockBehaviour.Properties properties) {
        this.block = block;
        this.values = values;
        this.table = table;
        this.soundType = properties.soundType;
        this.lightEmission = properties.lightEmission.applyAsInt(this);
    }

    public Block getBlock() { return block; }
    public SoundType getSoundType() { return soundType; }
    public int getLightEmission() { return lightEmission; }
    public boolean hasProperty(Property<?> property) { return values.containsKey(property); }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("No property " + property.getName() + " on " + block);
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        getValue(property);
        Map<Property<?>, Comparable<?>> m = new HashMap<>(values);
        m.put(property, value);
        BlockState s = table.get(m);
        if (s == null) throw new IllegalArgumentException(value + " is not a value of " + property.getName());
        return s;
    }

    public <T extends Comparable<T>> BlockState cycle(Property<T> property) {
        List<T> all = property.getPossibleValues();
        return setValue(property, all.get((all.indexOf(getValue(property)) + 1) % all.size()));
    }

    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) {
        return block.useWithoutItem(this, level, hit.getBlockPos(), player, hit);
    }

    public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return block.useItemOn(stack, this, level, hit.getBlockPos(), player, hand, hit);
    }
}
