package dev.cam.camslights.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import dev.cam.camslights.block.ModBlocks;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.ChunkRenderTypeSet;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.client.model.IDynamicBakedModel;
import net.neoforged.neoforge.client.model.data.ModelData;
import net.neoforged.neoforge.client.model.data.ModelProperty;

import org.jetbrains.annotations.Nullable;

/** Wraps a shadeable block's baked model so the lampshade can render an arbitrary block's
 *  texture (via {@link #MATERIAL}). Conceptually:
 *
 *  <ol>
 *    <li>The wrapped (default) model provides the geometry, with the lampshade quads textured
 *        with {@code lampshade_frame}.</li>
 *    <li>For each material, we look up the particle sprite of the material block's default-state
 *        model.</li>
 *    <li>We walk the wrapped model's quads. Quads whose {@code getSprite()} is the lampshade_frame
 *        texture get re-emitted with UVs recomputed against the replacement sprite. Other quads are
 *        passed through unchanged.</li>
 *    <li>UV recompute projects the quad's positions onto two axes picked by the face orientation
 *        and maps the result into the new sprite's U/V range. When every vertex falls inside a
 *        single unit cell along an axis, that axis is anchored at the floor rather than at the
 *        minimum.</li>
 *  </ol>
 *
 *  The {@code getQuads} fast-path checks the model data first and short-circuits to the wrapped
 *  model when no material is set.
 */
public class LampshadeBakedModel implements IDynamicBakedModel {

    /**
     * Model-data key for the shade material. A null value means the wrapped model is rendered
     * unchanged.
     */
    public static final ModelProperty<ResourceLocation> MATERIAL = new ModelProperty<>();

    private static final ResourceLocation FRAME_TEXTURE =
            ResourceLocation.fromNamespaceAndPath("cams_lights", "block/lampshade_frame");

    private final BakedModel wrapped;
    /**
     * One entry per material id, with seven face lists each, and entries are never removed.
     * computeIfAbsent builds each material's lists once, even when getQuads runs on several
     * threads.
     */
    private final Map<ResourceLocation, List<List<BakedQuad>>> quadCache = new ConcurrentHashMap<>();

    public LampshadeBakedModel(BakedModel wrapped) {
        this.wrapped = wrapped;
    }

    /** Wraps the baked models of {@code cams_lights:light_bulb} variants with {@code has_shade=true}. */
    public static void wrapShadedBulbs(ModelEvent.ModifyBakingResult event) {
        // Only light_bulb variants whose variant string contains has_shade=true are wrapped; every
        // other model is kept as is.
        event.getModels().replaceAll((id, model) ->
                id.id().equals(ModBlocks.LIGHT_BULB.getId()) && id.variant().contains("has_shade=true")
                        ? new LampshadeBakedModel(model) : model);
    }

    @Override
    public List<BakedQuad> getQuads(@Nullable BlockState state, @Nullable Direction side, RandomSource rand,
                                     ModelData data, @Nullable RenderType type) {
        ResourceLocation material = data.get(MATERIAL);
        if (material == null) return wrapped.getQuads(state, side, rand, data, type);

        // Cache the per-face quad list per material. Quads naturally vary by face so we keep each.
        List<List<BakedQuad>> per = quadCache.computeIfAbsent(material, this::buildQuadsForMaterial);
        // Index 6 holds the null-side (unculled) quads, matching the layout built in
        // buildQuadsForMaterial.
        int idx = (side == null) ? 6 : side.ordinal();
        // Cached lists ignore the caller's state, random source and render type; they are built
        // once per material.
        return per.get(idx);
    }

    /** Pre-compute every face's quad list for the given material. Each quad emitted by the wrapped
     *  model with the {@code lampshade_frame} texture is re-emitted with the material's sprite +
     *  recomputed UVs; everything else passes through. */
    private List<List<BakedQuad>> buildQuadsForMaterial(ResourceLocation materialId) {
        TextureAtlasSprite newSprite = lookupBlockSprite(materialId);
        // 6 per-face lists in Direction order, then the null-side list last
        List<List<BakedQuad>> perFace = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            Direction side = (i == 6) ? null : Direction.values()[i];
            // Built with a null state, a fixed seed, empty data and a null render type, so the
            // result can be shared across every caller.
            List<BakedQuad> original = wrapped.getQuads(null, side, RandomSource.create(0L), ModelData.EMPTY, null);
            List<BakedQuad> out = new ArrayList<>(original.size());
            for (BakedQuad q : original) {
                // The match is by the sprite's texture name, so any quad textured with
                // lampshade_frame is replaced, whatever its shape.
                if (sameSprite(q.getSprite(), FRAME_TEXTURE)) {
                    out.add(retextureQuad(q, newSprite));
                } else {
                    out.add(q);
                }
            }
            perFace.add(out);
        }
        return perFace;
    }

    private static boolean sameSprite(TextureAtlasSprite sprite, ResourceLocation texLoc) {
        return sprite.contents().name().equals(texLoc);
    }

    /** Look up the particle sprite of the material block's default-state model. */
    private static TextureAtlasSprite lookupBlockSprite(ResourceLocation materialId) {
        net.minecraft.world.level.block.Block block = net.minecraft.core.registries.BuiltInRegistries.BLOCK.get(materialId);
        // The default state's particle icon stands in for the whole material texture.
        BakedModel blockModel = Minecraft.getInstance().getBlockRenderer().getBlockModelShaper().getBlockModel(block.defaultBlockState());
        return blockModel.getParticleIcon(ModelData.EMPTY);
    }

    /** Produce a copy of {@code src} with its sprite swapped to {@code newSprite} and UVs recomputed
     *  against the new sprite's bounds. The four vertices' U/V offsets are measured from the anchor
     *  of each axis and scaled into the new sprite's U/V range. */
    private static BakedQuad retextureQuad(BakedQuad src, TextureAtlasSprite newSprite) {
        // Cloned because the source quad still belongs to the wrapped model and must not be
        // changed.
        int[] vertices = src.getVertices().clone();
        // For the standard block format this is 8 ints per vertex, with U at offset 4 and V at
        // offset 5, as written below.
        int stride = src.getVertices().length / 4;       // ints per vertex (position, color, uv, lightmap, normal)
        float newU0 = newSprite.getU0();
        float newU1 = newSprite.getU1();
        float newV0 = newSprite.getV0();
        float newV1 = newSprite.getV1();

        float[][] pos = new float[4][3];
        for (int v = 0; v < 4; v++) {
            pos[v][0] = Float.intBitsToFloat(src.getVertices()[v * stride + 0]);
            pos[v][1] = Float.intBitsToFloat(src.getVertices()[v * stride + 1]);
            pos[v][2] = Float.intBitsToFloat(src.getVertices()[v * stride + 2]);
        }

        // Project each vertex onto the two plane axes the face orientation cares about. For
        // EAST/WEST that's (z, y); NORTH/SOUTH → (x, y); UP/DOWN → (x, z).
        Direction face = src.getDirection();
        // V axes point down (-y) on side faces so texture V grows downward. NORTH and EAST negate
        // U so U runs left to right when viewed from outside.
        float[] uAxisVec, vAxisVec;
        switch (face) {
            case UP:    uAxisVec = new float[]{1,0,0}; vAxisVec = new float[]{0,0,1}; break;
            case DOWN:  uAxisVec = new float[]{1,0,0}; vAxisVec = new float[]{0,0,-1}; break;
            case NORTH: uAxisVec = new float[]{-1,0,0}; vAxisVec = new float[]{0,-1,0}; break;
            case SOUTH: uAxisVec = new float[]{1,0,0}; vAxisVec = new float[]{0,-1,0}; break;
            case EAST:  uAxisVec = new float[]{0,0,-1}; vAxisVec = new float[]{0,-1,0}; break;
            case WEST:  uAxisVec = new float[]{0,0,1}; vAxisVec = new float[]{0,-1,0}; break;
            default:    uAxisVec = new float[]{1,0,0}; vAxisVec = new float[]{0,0,1}; break;
        }

        // Project positions onto unit-length U/V axes (made orthogonal to the face normal)
        // so the resulting UV offsets are in block units and face-aspect ratios survive.
        float[] n = normalize(cross(pos[1], pos[3], pos[0]));   // approximate face normal
        // The sign of the normal does not matter, because projection subtracts d times n. If an
        // axis is parallel to the normal, the result is the zero vector and every offset on that
        // axis becomes 0.
        float[] t1 = normalize(projectOntoPlane(uAxisVec, n));
        float[] t2 = normalize(projectOntoPlane(vAxisVec, n));

        float[] u = new float[4], vv = new float[4];
        float uMin = Float.POSITIVE_INFINITY, vMin = Float.POSITIVE_INFINITY;
        float uMax = Float.NEGATIVE_INFINITY, vMax = Float.NEGATIVE_INFINITY;
        for (int i = 0; i < 4; i++) {
            u[i] = pos[i][0]*t1[0] + pos[i][1]*t1[1] + pos[i][2]*t1[2];
            vv[i] = pos[i][0]*t2[0] + pos[i][1]*t2[1] + pos[i][2]*t2[2];
            if (u[i] < uMin) uMin = u[i];
            if (u[i] > uMax) uMax = u[i];
            if (vv[i] < vMin) vMin = vv[i];
            if (vv[i] > vMax) vMax = vv[i];
        }
        // When all four vertices fit inside a single unit cell along an axis, anchor that axis at
        // the cell's floor so the UVs keep the quad's position within the block; otherwise anchor
        // at the minimum.
        uMin = (uMax - (float) Math.floor(uMin) <= 1f) ? (float) Math.floor(uMin) : uMin;
        // For example, u from 0.25 to 0.75 has floor 0 and a span of 0.75 ≤ 1, so it is anchored
        // at 0. Then u from 0.5 to 1.75 spans 1.75 from its floor, so it is anchored at 0.5
        // instead.
        vMin = (vMax - (float) Math.floor(vMin) <= 1f) ? (float) Math.floor(vMin) : vMin;

        for (int v = 0; v < 4; v++) {
            // An offset in block units is scaled into the sprite's range. With U0 = 0.5 and U1 =
            // 0.5625, an offset of 0.25 gives 0.515625.
            vertices[v * stride + 4] = Float.floatToRawIntBits(newU0 + (u[v] - uMin) * (newU1 - newU0));
            vertices[v * stride + 5] = Float.floatToRawIntBits(newV0 + (vv[v] - vMin) * (newV1 - newV0));
        }

        // Tint index, face direction and shading are kept; only the sprite and UVs change.
        return new BakedQuad(vertices, src.getTintIndex(), src.getDirection(), newSprite, src.isShade());
    }

    // --- tiny vector helpers (avoids importing JOML) ---

    private static float[] cross(float[] aPos, float[] bPos, float[] origin) {
        // Returns the cross product of (aPos-origin) × (bPos-origin).
        float[] v1 = { aPos[0]-origin[0], aPos[1]-origin[1], aPos[2]-origin[2] };
        float[] v2 = { bPos[0]-origin[0], bPos[1]-origin[1], bPos[2]-origin[2] };
        return new float[]{ v1[1]*v2[2]-v1[2]*v2[1], v1[2]*v2[0]-v1[0]*v2[2], v1[0]*v2[1]-v1[1]*v2[0] };
    }

    private static float[] projectOntoPlane(float[] v, float[] normal) {
        float d = v[0]*normal[0] + v[1]*normal[1] + v[2]*normal[2];
        return new float[]{ v[0]-d*normal[0], v[1]-d*normal[1], v[2]-d*normal[2] };
    }

    private static float[] normalize(float[] v) {
        float len = (float) Math.sqrt(v[0]*v[0] + v[1]*v[1] + v[2]*v[2]);
        // A degenerate vector returns zero instead of dividing by a near-zero length.
        if (len < 1e-6f) return new float[]{0, 0, 0};
        return new float[]{ v[0]/len, v[1]/len, v[2]/len };
    }

    // --- delegate the rest ---

    @Override public boolean useAmbientOcclusion() { return wrapped.useAmbientOcclusion(); }
    @Override public boolean isGui3d() { return wrapped.isGui3d(); }
    @Override public boolean usesBlockLight() { return wrapped.usesBlockLight(); }
    @Override public boolean isCustomRenderer() { return wrapped.isCustomRenderer(); }
    /**
     * The variant without model data always uses the wrapped sprite.
     */
    @Override public TextureAtlasSprite getParticleIcon() { return wrapped.getParticleIcon(); }
    @Override public ItemTransforms getTransforms() { return wrapped.getTransforms(); }
    @Override public ItemOverrides getOverrides() { return wrapped.getOverrides(); }
    @Override public TextureAtlasSprite getParticleIcon(ModelData data) {
        // Use the material's sprite for particles when one is set, so they match the shade.
        ResourceLocation material = data.get(MATERIAL);
        // Looked up on every call; particle sprites are not cached.
        if (material != null) return lookupBlockSprite(material);
        return wrapped.getParticleIcon(data);
    }

    @Override
    public ChunkRenderTypeSet getRenderTypes(BlockState state, RandomSource rand, ModelData data) {
        return wrapped.getRenderTypes(state, rand, data);
    }
}
