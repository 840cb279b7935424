package app.di.internal;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ComponentUnwrapper {
    /**
     * Recurses through nested GeneratedComponentManager holders until it reaches a GeneratedComponent.
     * GeneratedComponent is checked first, so a holder that implements both is returned itself.
     */
    public static <T> T unwrap(Object holderApplication, Class<T> type) {
        if (holderApplication instanceof GeneratedComponent) {
            return type.cast(holderApplication);
        } else if (holderApplication instanceof GeneratedComponentManager) {
            GeneratedComponentManager holder = (GeneratedComponentManager) holderApplication;
            return unwrap(holder.generatedComponent(), type);
        }
        // A null holder fails here with a NullPointerException from getClass.
        throw new IllegalStateException(
            String.format(
                "Given component holder %s does not implement %s or %s",
                holderApplication.getClass(),
                GeneratedComponent.class,
                GeneratedComponentManager.class
            )
        );
    }
}
