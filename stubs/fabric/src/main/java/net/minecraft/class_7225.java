// Stand-in for Minecraft.
package net.minecraft;

/** RegistryWrapper. */
public interface class_7225 {
    /** WrapperLookup. */
    interface class_7874 {}
}
