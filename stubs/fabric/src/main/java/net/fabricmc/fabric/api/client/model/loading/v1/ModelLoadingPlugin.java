// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.model.loading.v1;

import java.util.*;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1087;

public interface ModelLoadingPlugin {
    /** The registered plugins, run by the host each time models load. */
    List<ModelLoadingPlugin> PLUGINS = new ArrayList<>();

    static void register(ModelLoadingPlugin plugin) { PLUGINS.add(plugin); }

    void onInitializeModelLoader(Context pluginContext);

    /**
     * Unlike Fabric API's context interface, this class offers only the after-bake event.
     */
    class Context {
        private final Event<ModelModifier.AfterBake> afterBake = new Event<>(listeners -> (model, context) -> {
            class_1087 result = model;
            for (ModelModifier.AfterBake l : listeners) result = l.modifyModelAfterBake(result, context);
            return result;
        });

        public Event<ModelModifier.AfterBake> modifyModelAfterBake() { return afterBake; }
    }
}
