// Stand-in for NeoForge.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public final class FMLEnvironment {
    /** The side the game runs on; the stand-in launcher runs a client. */
    public static Dist dist = Dist.CLIENT;
}
