/*
 * Sets three members on a VectorAttachmentViewerActivity: the active-session holder, an
 * AttachmentProviderFactory stored in dataSourceFactory, and the image renderer. injectMembers
 * reads each provider once per call and routes the values through the static inject methods, which
 * write the fields directly. Those fields therefore cannot be private. Both create overloads
 * produce the same injector; one adapts javax.inject providers first.
 */
package io.valleria.app.features.media;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;
import io.valleria.core.imagerender.ImageContentRenderer;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VectorAttachmentViewerActivity_MembersInjector implements MembersInjector<VectorAttachmentViewerActivity> {
  private final Provider activeSessionHolderProvider;

  // Its value is cast to AttachmentProviderFactory, the type AttachmentProviderFactory_Factory
  // builds, and lands in the activity's dataSourceFactory field.
  private final Provider dataSourceFactoryProvider;

  private final Provider imageContentRendererProvider;

  // Argument order matters: session holder, then data-source factory, then image renderer. Swapped
  // raw providers only fail at the casts in injectMembers.
  public VectorAttachmentViewerActivity_MembersInjector(Provider activeSessionHolderProvider,
      Provider dataSourceFactoryProvider, Provider imageContentRendererProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.imageContentRendererProvider = imageContentRendererProvider;
  }

  public static MembersInjector<VectorAttachmentViewerActivity> create(
      javax.inject.Provider activeSessionHolderProvider, javax.inject.Provider dataSourceFactoryProvider,
      javax.inject.Provider imageContentRendererProvider) {
    return new VectorAttachmentViewerActivity_MembersInjector(Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(dataSourceFactoryProvider), Providers.asDaggerProvider(imageContentRendererProvider));
  }

  public static MembersInjector<VectorAttachmentViewerActivity> create(
      Provider activeSessionHolderProvider, Provider dataSourceFactoryProvider,
      Provider imageContentRendererProvider) {
    return new VectorAttachmentViewerActivity_MembersInjector(activeSessionHolderProvider, dataSourceFactoryProvider, imageContentRendererProvider);
  }

  @Override
  public void injectMembers(VectorAttachmentViewerActivity instance) {
    VectorAttachmentViewerActivity_MembersInjector.injectActiveSessionHolder(instance, (ActiveSessionHolder) activeSessionHolderProvider.get());
    VectorAttachmentViewerActivity_MembersInjector.injectDataSourceFactory(instance, (AttachmentProviderFactory) dataSourceFactoryProvider.get());
    VectorAttachmentViewerActivity_MembersInjector.injectImageContentRenderer(instance, (ImageContentRenderer) imageContentRendererProvider.get());
  }

  // A plain field write with no null check. These static helpers also let one member be set
  // without running the full injection.
  public static void injectActiveSessionHolder(VectorAttachmentViewerActivity instance,
      ActiveSessionHolder activeSessionHolder) {
    instance.activeSessionHolder = activeSessionHolder;
  }

  public static void injectDataSourceFactory(VectorAttachmentViewerActivity instance,
      AttachmentProviderFactory dataSourceFactory) {
    instance.dataSourceFactory = dataSourceFactory;
  }

  public static void injectImageContentRenderer(VectorAttachmentViewerActivity instance,
      ImageContentRenderer imageContentRenderer) {
    instance.imageContentRenderer = imageContentRenderer;
  }
}
