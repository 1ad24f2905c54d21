// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.model.loading.v1;

import net.minecraft.*;

public final class ModelModifier {
    /** Called for each model after baking; returns the model to use. */
    public interface AfterBake {
        class_1087 modifyModelAfterBake(class_1087 model, Context context);

        interface Context {
            class_1091 topLevelId();
        }
    }
}
