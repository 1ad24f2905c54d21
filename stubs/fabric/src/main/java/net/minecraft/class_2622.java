// Stand-in for Minecraft.
package net.minecraft;

/** BlockEntityUpdateS2CPacket: carries a block entity's update tag to the client. */
public record class_2622(class_2338 pos, class_2487 nbt) implements class_2596<class_2602> {
    public static class_2622 method_38585(class_2586 be) { return new class_2622(be.field_11867, be.method_16887(null)); }
    public class_2487 method_11290() { return nbt; }
}
