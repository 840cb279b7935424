package app.di.internal;

import component.GeneratedComponent;
import component.ViewContract;

public abstract class ComponentUnwrapper {
    /**
     * Recurses through nested GeneratedComponent holders until it reaches a ViewContract.
     * ViewContract is checked first, so a holder that implements both is returned itself.
     */
    public static <T> T unwrap(Object holderApplication, Class<T> type) {
        if (holderApplication instanceof ViewContract) {
            return type.cast(holderApplication);
        } else if (holderApplication instanceof GeneratedComponent) {
            GeneratedComponent holder = (GeneratedComponent) holderApplication;
            return unwrap(holder.generatedComponent(), type);
        }
        // A null holder fails here with a NullPointerException from getClass.
        throw new IllegalStateException(
            String.format(
                "Given component holder %s does not implement %s or %s",
                holderApplication.getClass(),
                ViewContract.class,
                GeneratedComponent.class
            )
        );
    }
}
