// Stand-in for Minecraft 1.21.1 (Mojang names): only what Cam's Lights calls, behaving as the engine does.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
    @SafeVarargs
    public EnumProperty(String name, T... values) { super(name, List.of(values)); }
}
