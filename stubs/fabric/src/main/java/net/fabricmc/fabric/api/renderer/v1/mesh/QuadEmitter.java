// Stand-in for Fabric API.
package net.fabricmc.fabric.api.renderer.v1.mesh;

import java.util.*;

import net.fabricmc.fabric.api.renderer.v1.material.RenderMaterial;
import net.minecraft.*;

/** Records each quad the model emits, as a baked quad. */
public class QuadEmitter {
    public static final int BAKE_NORMALIZED = 32;
    public final List<class_777> emitted = new ArrayList<>();
    private class_777 quad;
    private int[] data;
    private class_1058 sprite;

    /**
     * The material and cull face are ignored here.
     */
    public QuadEmitter fromVanilla(class_777 quad, RenderMaterial material, class_2350 cullFace) {
        this.quad = quad;
        this.data = quad.method_3357().clone();
        this.sprite = quad.method_35788();
        return this;
    }

    public QuadEmitter uv(int vertex, float u, float v) {
        data[vertex * 8 + 4] = Float.floatToRawIntBits(u);
        data[vertex * 8 + 5] = Float.floatToRawIntBits(v);
        return this;
    }

    /** Maps the UVs into the sprite; 0..16 unless BAKE_NORMALIZED says 0..1. */
    public QuadEmitter spriteBake(class_1058 sprite, int bakeFlags) {
        // Only BAKE_NORMALIZED is read; the rotation, lock-UV and flip bits that Fabric API's
        // spriteBake also honours are ignored.
        float scale = (bakeFlags & BAKE_NORMALIZED) != 0 ? 1f : 16f;
        for (int v = 0; v < 4; v++) {
            float u = Float.intBitsToFloat(data[v * 8 + 4]) / scale, w = Float.intBitsToFloat(data[v * 8 + 5]) / scale;
            uv(v, sprite.method_4594() + u * (sprite.method_4577() - sprite.method_4594()),
                    sprite.method_4593() + w * (sprite.method_4575() - sprite.method_4593()));
        }
        this.sprite = sprite;
        return this;
    }

    public QuadEmitter emit() {
        emitted.add(new class_777(data, quad.method_3359(), quad.method_3358(), sprite, quad.method_24874()));
        return this;
    }
}
