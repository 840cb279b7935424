/*
 * Fetches the background Handler through BackgroundHandlerModule.instance and throws
 * NullPointerException if that module returns null.
 */
package io.valleria.app.core.di;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BackgroundHandlerProvider implements Factory<Handler> {
  public static Handler provideBackgroundHandler() {
    return Preconditions.checkNotNullFromProvides(BackgroundHandlerModule.instance.provideBackgroundHandler());
  }
}
