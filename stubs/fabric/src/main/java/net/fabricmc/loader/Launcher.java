// Stand-in for Fabric Loader's launcher.
package net.fabricmc.loader;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.minecraft.*;

public final class Launcher {
    private static boolean loaded;

    /** Runs the main entry points, then the client ones, once. */
    public static synchronized void load() throws Exception {
        if (loaded) return;
        loaded = true;
        String json;
        // Reads only the first fabric.mod.json the class loader finds, whereas Fabric Loader loads
        // every mod's.
        try (InputStream in = Launcher.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        for (String kind : List.of("main", "client")) {
            // Only plain class-name strings are read; Fabric Loader also accepts entry objects and
            // Class::member references, which this pattern does not handle.
            Matcher m = Pattern.compile("\"" + kind + "\"\\s*:\\s*\\[([^\\]]*)\\]").matcher(json);
            if (!m.find()) continue;
            Matcher c = Pattern.compile("\"([^\"]+)\"").matcher(m.group(1));
            while (c.find()) {
                Object entry = Class.forName(c.group(1)).getConstructor().newInstance();
                if (kind.equals("main")) ((ModInitializer) entry).onInitialize();
                else ((ClientModInitializer) entry).onInitializeClient();
            }
        }
    }

    public static void main(String[] args) throws Exception {
        load();
        List<class_2378<?>> registries = List.of(class_7923.field_41175, class_7923.field_41178, class_7923.field_41181, class_7923.field_44687);
        for (class_2378<?> r : registries) {
            r.entries.keySet().forEach(id -> System.out.println(r.method_30517().value().method_12832() + " " + id));
        }
        for (class_1761 group : class_7923.field_44687.entries.values()) {
            group.method_47306(new class_1761.class_8128());
            System.out.println("item_group " + group.method_7737().key() + " icon " + group.method_7747());
            group.method_47313().forEach(s -> System.out.println("  " + s));
        }
        BlockRenderLayerMap.INSTANCE.layers.forEach((b, l) -> System.out.println("render_layer " + class_7923.field_41175.method_10221(b) + " " + l));
        ModelLoadingPlugin.PLUGINS.forEach(p -> System.out.println("model_plugin " + p.getClass().getName()));
    }
}
