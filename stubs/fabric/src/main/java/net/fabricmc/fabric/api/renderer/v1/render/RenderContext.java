// Stand-in for Fabric API.
package net.fabricmc.fabric.api.renderer.v1.render;

import net.fabricmc.fabric.api.renderer.v1.mesh.QuadEmitter;

/**
 * A class here, where Fabric API's RenderContext is an interface.
 */
public class RenderContext {
    private final QuadEmitter emitter = new QuadEmitter();

    public QuadEmitter getEmitter() { return emitter; }
}
