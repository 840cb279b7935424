/*
 * Supplies VideoContentRenderer objects built from a LocalFilesHelper, an ActiveSessionHolder and
 * an ErrorFormatter. Each get() reads all three providers in that order and calls newInstance.
 * Nothing is cached here, so scoping is decided by the component that holds this factory. The
 * javax.inject create overload adapts its arguments with Providers.asDaggerProvider; the other
 * passes them through.
 */
package io.valleria.app.features.media;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;
import io.valleria.core.error.ErrorFormatter;
import files.LocalFilesHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoContentRenderer_Factory implements Factory {
  // Raw provider: its value is cast to LocalFilesHelper in get(), so a mismatched binding fails
  // with a ClassCastException on the first get().
  private final Provider localFilesHelperProvider;

  private final Provider activeSessionHolderProvider;

  private final Provider errorFormatterProvider;

  public VideoContentRenderer_Factory(Provider localFilesHelperProvider,
      Provider activeSessionHolderProvider, Provider errorFormatterProvider) {
    this.localFilesHelperProvider = localFilesHelperProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  @Override
  public VideoContentRenderer get() {
    // Each call queries all three providers afresh, so an unscoped binding gives every renderer
    // its own dependencies.
    return newInstance((LocalFilesHelper) localFilesHelperProvider.get(), (ActiveSessionHolder) activeSessionHolderProvider.get(), (ErrorFormatter) errorFormatterProvider.get());
  }

  public static VideoContentRenderer_Factory create(javax.inject.Provider localFilesHelperProvider,
      javax.inject.Provider activeSessionHolderProvider, javax.inject.Provider errorFormatterProvider) {
    return new VideoContentRenderer_Factory(Providers.asDaggerProvider(localFilesHelperProvider), Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(errorFormatterProvider));
  }

  public static VideoContentRenderer_Factory create(Provider localFilesHelperProvider,
      Provider activeSessionHolderProvider, Provider errorFormatterProvider) {
    return new VideoContentRenderer_Factory(localFilesHelperProvider, activeSessionHolderProvider, errorFormatterProvider);
  }

  // Constructs directly from the given dependencies without touching the providers, in the
  // VideoContentRenderer constructor's argument order.
  public static VideoContentRenderer newInstance(LocalFilesHelper localFilesHelper,
      ActiveSessionHolder activeSessionHolder, ErrorFormatter errorFormatter) {
    return new VideoContentRenderer(localFilesHelper, activeSessionHolder, errorFormatter);
  }
}
