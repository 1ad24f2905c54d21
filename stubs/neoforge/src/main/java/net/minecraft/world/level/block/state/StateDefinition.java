// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.state.properties.Property;

public final class StateDefinition<O, S> {
    private final List<S> states;

    public StateDefinition(List<S> states) { this.states = states; }

    public S any() { return states.get(0); }

    public static class Builder<O, S> {
        public final List<Property<?>> properties = new ArrayList<>();

        public Builder<O, S> add(Property<?>... props) {
            // Names are not checked for validity or duplicates, unlike Minecraft's builder, which
            // throws.
            properties.addAll(Arrays.asList(props));
            return this;
        }
    }
}
