/*
 * Renders the light bulb's model through the Fabric emitter instead of the wrapped model's plain
 * quad lists. For a block, the shade material comes from the block entity at the position and is
 * turned into a sprite once, then reused while quads for the unsided pass and each of the six
 * directions are pulled from the wrapped model. Frame-textured quads get new UVs projected from
 * their own vertex positions and are baked onto that sprite. Item rendering passes no sprite, so
 * its quads are only copied. All other model queries go straight to the wrapped model.
 */
package dev.cam.camslights.fabric.client;

import dev.cam.camslights.block.LightBulbBlockEntity;

import java.util.List;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.renderer.v1.mesh.QuadEmitter;
import net.fabricmc.fabric.api.renderer.v1.model.FabricBakedModel;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.minecraft.class_1058;
import net.minecraft.class_1087;
import net.minecraft.class_1799;
import net.minecraft.class_1920;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_5819;
import net.minecraft.class_777;
import net.minecraft.class_7923;
import net.minecraft.class_806;
import net.minecraft.class_809;

/**
 * Wraps the light bulb's baked model. Per quad: if its sprite is the
 * lampshade-frame texture and the block entity has a shade material, the quad is
 * retextured with that material block's particle sprite. Everything else passes
 * through via {@code QuadEmitter.fromVanilla}.
 */
public class LampshadeBakedModel implements class_1087, FabricBakedModel {

    /**
     * Only quads whose sprite's identifier equals this value are retextured.
     */
    private static final class_2960 FRAME_TEXTURE =
            class_2960.method_60655("cams_lights", "block/lampshade_frame");

    private final class_1087 wrapped;

    public LampshadeBakedModel(class_1087 wrapped) {
        this.wrapped = wrapped;
    }

    // -------- FabricBakedModel --------

    @Override
    public boolean isVanillaAdapter() {
        // Returning false makes the Fabric renderer call the emit methods below rather than
        // reading quad lists directly.
        return false;
    }

    @Override
    public void emitBlockQuads(class_1920 blockView, class_2680 state, class_2338 pos,
                               Supplier<class_5819> randomSupplier, RenderContext context) {
        // Stays null when there is no block entity at pos or it is a different type, which leaves
        // newSprite null so every quad is copied unchanged.
        class_2960 material = null;
        class_2586 be = blockView.method_8321(pos);
        if (be instanceof LightBulbBlockEntity lbe) {
            material = lbe.getShadeMaterial();
        }
        class_1058 newSprite = material != null ? lookupBlockSprite(material) : null;
        QuadEmitter emitter = context.getEmitter();
        // The unsided pass runs first, then one pass per direction, each with a fresh random from
        // the supplier.
        emitOneSide(emitter, state, null, randomSupplier.get(), newSprite);
        for (class_2350 d : class_2350.values()) {
            emitOneSide(emitter, state, d, randomSupplier.get(), newSprite);
        }
    }

    @Override
    public void emitItemQuads(class_1799 stack, Supplier<class_5819> randomSupplier, RenderContext context) {
        QuadEmitter emitter = context.getEmitter();
        // State and sprite are both null here, so item quads are never retextured.
        emitOneSide(emitter, null, null, randomSupplier.get(), null);
        for (class_2350 d : class_2350.values()) {
            emitOneSide(emitter, null, d, randomSupplier.get(), null);
        }
    }

    private void emitOneSide(QuadEmitter emitter, class_2680 state, class_2350 side,
                             class_5819 rand, class_1058 newSprite) {
        List<class_777> quads = wrapped.method_4707(state, side, rand);
        for (class_777 q : quads) {
            // A null newSprite short-circuits before sameSprite, so sprites are only compared when
            // a material is set.
            if (newSprite != null && sameSprite(q.method_35788(), FRAME_TEXTURE)) {
                emitRetextured(emitter, q, newSprite);
            } else {
                // emit() commits the copied quad; without it the quad would not be output.
                emitter.fromVanilla(q, null, null);
                emitter.emit();
            }
        }
    }

    private static boolean sameSprite(class_1058 sprite, class_2960 textureLoc) {
        return sprite.method_45851().method_45816().equals(textureLoc);
    }

    private static class_1058 lookupBlockSprite(class_2960 material) {
        class_2248 block = class_7923.field_41175.method_10223(material);
        class_1087 model = class_310.method_1551()
                .method_1541()
                .method_3351()
                .method_3335(block.method_9564());
        return model.method_4711();
    }

    private static void emitRetextured(QuadEmitter emitter, class_777 q, class_1058 newSprite) {
        // 4 vertex positions from raw vertex data.
        int[] data = q.method_3357();
        // Assumes four vertices, with x, y and z stored as float bits in the first three ints of
        // each vertex; a 32-int array gives a stride of 8.
        int stride = data.length / 4;
        float[][] pos = new float[4][3];
        for (int vi = 0; vi < 4; vi++) {
            pos[vi][0] = Float.intBitsToFloat(data[vi * stride + 0]);
            pos[vi][1] = Float.intBitsToFloat(data[vi * stride + 1]);
            pos[vi][2] = Float.intBitsToFloat(data[vi * stride + 2]);
        }
        class_2350 dir = q.method_3358();
        // Texture axes for each face direction.
        float[] axisU, axisV;
        switch (dir) {
            case field_11036 -> { axisU = new float[]{1, 0, 0}; axisV = new float[]{0, 0, 1}; }
            case field_11033 -> { axisU = new float[]{1, 0, 0}; axisV = new float[]{0, 0, -1}; }
            case field_11043 -> { axisU = new float[]{-1, 0, 0}; axisV = new float[]{0, -1, 0}; }
            case field_11035 -> { axisU = new float[]{1, 0, 0}; axisV = new float[]{0, -1, 0}; }
            case field_11034 -> { axisU = new float[]{0, 0, -1}; axisV = new float[]{0, -1, 0}; }
            case field_11039 -> { axisU = new float[]{0, 0, 1}; axisV = new float[]{0, -1, 0}; }
            default          -> { axisU = new float[]{1, 0, 0}; axisV = new float[]{0, 0, 1}; }
        }
        // Project onto the plane defined by this quad so sloped faces don't get skewed.
        float[] e1 = {pos[1][0] - pos[0][0], pos[1][1] - pos[0][1], pos[1][2] - pos[0][2]};
        float[] e2 = {pos[3][0] - pos[0][0], pos[3][1] - pos[0][1], pos[3][2] - pos[0][2]};
        // The normal is the cross product of edges 0→1 and 0→3. A degenerate quad yields a zero
        // normal, so the projections below leave the face axes unchanged.
        float[] n = normalize(new float[]{
                e1[1] * e2[2] - e1[2] * e2[1],
                e1[2] * e2[0] - e1[0] * e2[2],
                e1[0] * e2[1] - e1[1] * e2[0]
        });
        // Example: axisU (1,0,0) with normal (0.707,0.707,0) projects to (0.5,-0.5,0) and
        // normalizes to (0.707,-0.707,0). An axis parallel to the normal becomes zero, and every u
        // is then 0.
        float[] t1 = normalize(projectOntoPlane(axisU, n));
        float[] t2 = normalize(projectOntoPlane(axisV, n));

        float[] uRaw = new float[4], vRaw = new float[4];
        float minU = Float.POSITIVE_INFINITY, minV = Float.POSITIVE_INFINITY;
        float maxU = Float.NEGATIVE_INFINITY, maxV = Float.NEGATIVE_INFINITY;
        for (int vi = 0; vi < 4; vi++) {
            // Each coordinate is the dot product of a vertex position with a tangent, measured in
            // model units; min and max feed the offset below.
            uRaw[vi] = pos[vi][0] * t1[0] + pos[vi][1] * t1[1] + pos[vi][2] * t1[2];
            vRaw[vi] = pos[vi][0] * t2[0] + pos[vi][1] * t2[1] + pos[vi][2] * t2[2];
            if (uRaw[vi] < minU) minU = uRaw[vi];
            if (uRaw[vi] > maxU) maxU = uRaw[vi];
            if (vRaw[vi] < minV) minV = vRaw[vi];
            if (vRaw[vi] > maxV) maxV = vRaw[vi];
        }
        // Shift UVs into 0..1: by the integer floor when the quad fits in one
        // tile, otherwise by its minimum.
        float uFloor = (float) Math.floor(minU);
        float vFloor = (float) Math.floor(minV);
        // Example: u from -0.75 to -0.25 has floor -1 and span 0.75, so the offset is -1 and u
        // becomes 0.25..0.75. For u from 0.5 to 1.25 the span from floor 0 exceeds 1, so the
        // offset is 0.5, giving 0..0.75. A quad wider than one unit still ends above 1.
        float uOffset = (maxU - uFloor <= 1f) ? uFloor : minU;
        float vOffset = (maxV - vFloor <= 1f) ? vFloor : minV;

        // fromVanilla overwrites UVs, so the new UVs must be set after it and before spriteBake
        // maps the 0..1 range into newSprite's region.
        emitter.fromVanilla(q, null, null);
        for (int vi = 0; vi < 4; vi++) {
            emitter.uv(vi, uRaw[vi] - uOffset, vRaw[vi] - vOffset);
        }
        emitter.spriteBake(newSprite, QuadEmitter.BAKE_NORMALIZED);
        emitter.emit();
    }

    private static float[] projectOntoPlane(float[] v, float[] n) {
        // The component along n is removed, which is exact only when n is unit length or zero.
        float d = v[0] * n[0] + v[1] * n[1] + v[2] * n[2];
        return new float[]{v[0] - d * n[0], v[1] - d * n[1], v[2] - d * n[2]};
    }

    private static float[] normalize(float[] v) {
        float len = (float) Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]);
        // Guards against dividing by a near-zero length, which would produce NaN components.
        if (len < 1e-6f) return new float[]{0, 0, 0};
        return new float[]{v[0] / len, v[1] / len, v[2] / len};
    }

    // -------- Baked model pass-through --------

    @Override public List<class_777> method_4707(class_2680 s, class_2350 d, class_5819 r) {
        // Quads read through this method are the wrapped model's own, with no retexturing.
        return wrapped.method_4707(s, d, r);
    }
    /**
     * The remaining properties are taken from the wrapped model as is.
     */
    @Override public boolean method_4708() { return wrapped.method_4708(); }
    @Override public boolean method_4712() { return wrapped.method_4712(); }
    @Override public boolean method_24304() { return wrapped.method_24304(); }
    @Override public boolean method_4713() { return wrapped.method_4713(); }
    @Override public class_1058 method_4711() { return wrapped.method_4711(); }
    @Override public class_809 method_4709() { return wrapped.method_4709(); }
    @Override public class_806 method_4710() { return wrapped.method_4710(); }
}
