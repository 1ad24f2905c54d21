// Stand-in for Fabric API: only what Cam's Lights calls, behaving as Fabric API does.
package net.fabricmc.fabric.api.renderer.v1.material;

public interface RenderMaterial {}
