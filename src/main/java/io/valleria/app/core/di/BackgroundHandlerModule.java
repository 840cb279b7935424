/*
 * Holds one shared instance, created when the class loads, whose method returns the background
 * Handler that TimelineAsyncHelper.INSTANCE currently keeps.
 */
package io.valleria.app.core.di;

import android.os.Handler;

import io.valleria.app.features.home.room.detail.timeline.helper.TimelineAsyncHelper;

public final class BackgroundHandlerModule {
  public static final BackgroundHandlerModule instance;

  static {
    instance = new BackgroundHandlerModule();
  }

  public final Handler provideBackgroundHandler() {
    return TimelineAsyncHelper.INSTANCE.getBackgroundHandler();
  }
}
