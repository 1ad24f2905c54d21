package dev.cam.camslights.block;

import dev.cam.camslights.fabric.ModBlocks;

import net.minecraft.class_1923;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_638;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

/**
 * Holds the lampshade material shown on a light bulb.
 * {@code null} means the bulb shows no shade.
 *
 * <p>The model reads the material from this block entity
 * ({@link dev.cam.camslights.fabric.client.LampshadeBakedModel}).</p>
 */
public class LightBulbBlockEntity extends class_2586 {

    private static final String NBT_MATERIAL = "shade_material";

    @Nullable
    private class_2960 shadeMaterial;

    public LightBulbBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlocks.LIGHT_BULB_BLOCK_ENTITY, pos, state);
    }

    @Nullable
    public class_2960 getShadeMaterial() {
        return shadeMaterial;
    }

    public void setShadeMaterial(@Nullable class_2960 material) {
        this.shadeMaterial = material;
        method_5431();
        if (field_11863 instanceof class_3218 sl) {
            // Server levels only; clients get the value from the packet.
            sl.method_8413(field_11867, method_11010(), method_11010(), class_2248.field_31036);
            // Send the update packet right away to every player tracking
            // this chunk.
            var updatePacket = method_38235();
            // method_38235 is declared nullable; a null result sends nothing.
            if (updatePacket != null) {
                // Reaches only players already tracking this chunk.
                sl.method_14178().field_17254
                        .method_37907(new class_1923(field_11867))
                        .forEach(p -> p.field_13987.method_14364(updatePacket));
            }
        }
    }

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11007(tag, registries);
        if (shadeMaterial != null) {
            // With no material the key is left out, and loading reads a missing key as null.
            tag.method_10582(NBT_MATERIAL, shadeMaterial.toString());
        }
    }

    /**
     * Loads the material. The client loads the update tag and packet through
     * here too, so on a client level the block is then redrawn.
     */
    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11014(tag, registries);
        if (tag.method_10545(NBT_MATERIAL)) {
            String s = tag.method_10558(NBT_MATERIAL);
            // An empty string also means no material, matching the update tag.
            this.shadeMaterial = s.isEmpty() ? null : class_2960.method_12829(s);
        } else {
            this.shadeMaterial = null;
        }
        // The block state does not change, so the shade would not show unless the block is redrawn
        // here.
        if (this.field_11863 instanceof class_638) {
            class_310.method_1551().field_1769
                    .method_8570(this.field_11863, field_11867,
                            this.method_11010(), this.method_11010(), class_2248.field_31030);
        }
    }

    /**
     * Server→client update tag. Always carries the shade material, as an
     * empty string when there is none.
     */
    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        class_2487 tag = super.method_16887(registries);
        // The update tag always carries the key, so a cleared material still reaches the client.
        tag.method_10582(NBT_MATERIAL, shadeMaterial != null ? shadeMaterial.toString() : "");
        return tag;
    }

    /** Packet carrying {@link #method_16887(class_7225.class_7874)}. */
    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }
}
