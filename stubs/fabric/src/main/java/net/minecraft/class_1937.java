// Stand-in for Minecraft.
package net.minecraft;

import java.util.*;

/** World: block states and block entities by position, neighbour signals set by the host,
 *  and a record of the sounds played and the items dropped. */
public class class_1937 implements class_4538 {
    public final boolean field_9236;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final Set<class_2338> powered = new HashSet<>();
    public final List<class_3414> sounds = new ArrayList<>();
    public final List<Float> pitches = new ArrayList<>();
    public final List<class_1799> drops = new ArrayList<>();

    public class_1937(boolean isClient) { field_9236 = isClient; }

    @Override public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    @Override public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    public boolean method_49803(class_2338 pos) { return powered.contains(pos); }

    /**
     * Flags are ignored and true is always returned; the game notifies according to the flags and
     * returns false when out of range or unchanged.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        states.put(pos, state);
        if (old.method_26204() != state.method_26204()) {
            blockEntities.remove(pos);
            if (state.method_26204() instanceof class_2343 provider) {
                class_2586 be = provider.method_10123(pos, state);
                be.method_31662(this);
                blockEntities.put(pos, be);
            }
        }
        blockEntities.computeIfPresent(pos, (p, be) -> { be.method_31664(state); return be; });
        return true;
    }

    /**
     * Always leaves air, where the game keeps the fluid that was at the position.
     */
    public boolean method_8650(class_2338 pos, boolean move) {
        method_8652(pos, class_2246.field_10124.method_9564(), 3);
        states.remove(pos);
        return true;
    }

    /** Sets the redstone signal that reaches {@code pos} and tells the block there. */
    public void setNeighborSignal(class_2338 pos, boolean on) {
        if (on) powered.add(pos); else powered.remove(pos);
        class_2680 state = method_8320(pos);
        state.method_26204().method_9612(state, this, pos, state.method_26204(), pos, false);
    }

    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
        pitches.add(pitch);
    }

    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {}
}
