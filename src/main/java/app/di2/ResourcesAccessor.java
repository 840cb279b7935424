/*
 * Derives Resources from the given Context through provideResources; checkNotNull throws when the
 * provider returns null.
 */
package app.di2;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ResourcesAccessor implements Factory<Resources>{
    public static Resources getResources(Context context) {
        return Preconditions.checkNotNull(ProvidersModule.instance.provideResources(context));
    }
}
