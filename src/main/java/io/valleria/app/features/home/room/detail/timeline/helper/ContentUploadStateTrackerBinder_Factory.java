/*
 * Produces ContentUploadStateTrackerBinder objects from three dependencies: an
 * ActiveSessionHolder, a MessageColorProvider and an ErrorFormatter. The constructor keeps one
 * provider for each. get() pulls a value from all three in that order, casts each one and forwards
 * them to newInstance, which calls the binder's constructor, so each call yields a new binder. The
 * two create overloads differ only in whether the providers arrive as javax.inject or dagger
 * types.
 */
package io.valleria.app.features.home.room.detail.timeline.helper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

import io.valleria.core.error.ErrorFormatter;

import io.valleria.app.features.home.room.detail.timeline.MessageColorProvider;

public final class ContentUploadStateTrackerBinder_Factory implements Factory<ContentUploadStateTrackerBinder> {
  private final Provider activeSessionHolderProvider;

  private final Provider messageColorProvider;

  private final Provider errorFormatterProvider;

  /**
   * The three parameters share the raw Provider type, so swapping two of them still compiles but
   * fails with ClassCastException in get().
   */
  public ContentUploadStateTrackerBinder_Factory(Provider activeSessionHolderProvider,
      Provider messageColorProvider, Provider errorFormatterProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.messageColorProvider = messageColorProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  @Override
  public ContentUploadStateTrackerBinder get() {
    return newInstance((ActiveSessionHolder) activeSessionHolderProvider.get(), (MessageColorProvider) messageColorProvider.get(), (ErrorFormatter) errorFormatterProvider.get());
  }

  public static ContentUploadStateTrackerBinder_Factory create(
      javax.inject.Provider activeSessionHolderProvider, javax.inject.Provider messageColorProvider,
      javax.inject.Provider errorFormatterProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider so it fits the dagger
    // Provider type of the fields, in the same positions as the other overload.
    return new ContentUploadStateTrackerBinder_Factory(Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(messageColorProvider), Providers.asDaggerProvider(errorFormatterProvider));
  }

  public static ContentUploadStateTrackerBinder_Factory create(
      Provider activeSessionHolderProvider, Provider messageColorProvider,
      Provider errorFormatterProvider) {
    return new ContentUploadStateTrackerBinder_Factory(activeSessionHolderProvider, messageColorProvider, errorFormatterProvider);
  }

  public static ContentUploadStateTrackerBinder newInstance(
      ActiveSessionHolder activeSessionHolder, MessageColorProvider messageColorProvider,
      ErrorFormatter errorFormatter) {
    return new ContentUploadStateTrackerBinder(activeSessionHolder, messageColorProvider, errorFormatter);
  }
}
