/*
 * Supplies MergedHeaderItemFactory objects to Dagger from five providers: an active session
 * holder, an avatar renderer, avatar sizes, an event visibility helper and an alias provider.
 * Construction only stores the providers. get() resolves all five in field order and forwards them
 * to newInstance, which calls the target constructor. Both create overloads end in the same
 * constructor and differ only in whether the incoming providers first need adapting with
 * Providers.asDaggerProvider.
 */
package io.valleria.app.features.home.room.detail.timeline.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

import io.valleria.app.features.home.AvatarRenderer;
import io.valleria.app.features.home.MatrixItemAliasProvider;

import io.valleria.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import io.valleria.app.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper;

public final class MergedHeaderItemFactory_Factory implements Factory<MergedHeaderItemFactory> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<AvatarSizeProvider> avatarSizeProvider;

  private final Provider<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider;

  private final Provider<MatrixItemAliasProvider> matrixItemAliasProvider;

  /**
   * A null provider is stored as is and surfaces only as a NullPointerException when get() reaches
   * that field.
   */
  public MergedHeaderItemFactory_Factory(Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider,
      Provider<MatrixItemAliasProvider> matrixItemAliasProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.avatarSizeProvider = avatarSizeProvider;
    this.timelineEventVisibilityHelperProvider = timelineEventVisibilityHelperProvider;
    this.matrixItemAliasProvider = matrixItemAliasProvider;
  }

  @Override
  public MergedHeaderItemFactory get() {
    // Every call yields a new MergedHeaderItemFactory. Whether its five dependencies are shared
    // between calls is decided by the providers, not here.
    return newInstance(activeSessionHolderProvider.get(), avatarRendererProvider.get(), avatarSizeProvider.get(), timelineEventVisibilityHelperProvider.get(), matrixItemAliasProvider.get());
  }

  /**
   * Adapts javax.inject providers, wrapping all five with Providers.asDaggerProvider in the order
   * the constructor expects.
   */
  public static MergedHeaderItemFactory_Factory create(
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<AvatarSizeProvider> avatarSizeProvider,
      javax.inject.Provider<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider,
      javax.inject.Provider<MatrixItemAliasProvider> matrixItemAliasProvider) {
    return new MergedHeaderItemFactory_Factory(Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(avatarSizeProvider), Providers.asDaggerProvider(timelineEventVisibilityHelperProvider), Providers.asDaggerProvider(matrixItemAliasProvider));
  }

  /**
   * Passes dagger.internal providers straight through. This overload wins whenever the argument
   * types allow it, because it is the more specific one.
   */
  public static MergedHeaderItemFactory_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider,
      Provider<MatrixItemAliasProvider> matrixItemAliasProvider) {
    return new MergedHeaderItemFactory_Factory(activeSessionHolderProvider, avatarRendererProvider, avatarSizeProvider, timelineEventVisibilityHelperProvider, matrixItemAliasProvider);
  }

  /**
   * Parameters are positional and mirror the MergedHeaderItemFactory constructor, so a new
   * dependency has to be added here, in get() and in both create methods together.
   */
  public static MergedHeaderItemFactory newInstance(ActiveSessionHolder activeSessionHolder,
      AvatarRenderer avatarRenderer, AvatarSizeProvider avatarSizeProvider,
      TimelineEventVisibilityHelper timelineEventVisibilityHelper,
      MatrixItemAliasProvider matrixItemAliasProvider) {
    return new MergedHeaderItemFactory(activeSessionHolder, avatarRenderer, avatarSizeProvider, timelineEventVisibilityHelper, matrixItemAliasProvider);
  }
}
