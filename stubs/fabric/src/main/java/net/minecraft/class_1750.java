// Stand-in for Minecraft.
package net.minecraft;

/** ItemPlacementContext: a block item used against a block's face; the new block goes beside that face. */
public class class_1750 {
    private final class_1657 player;
    private final class_3965 hit;

    public class_1750(class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        this.player = player;
        this.hit = hit;
    }

    public class_1937 method_8045() { return player.method_37908(); }
    public class_2350 method_8038() { return hit.method_17780(); }
    public class_2350 method_8042() { return player.method_5735(); }
    public class_2338 method_8037() {
        class_2338 p = hit.method_17777();
        class_2350 d = hit.method_17780();
        // Always the neighbour; Minecraft reuses replaceable blocks.
        return new class_2338(p.x() + d.x, p.y() + d.y, p.z() + d.z);
    }
}
