/*
 * Produces VectorAttachmentViewerViewModel objects: the caller supplies the initial ViewState per
 * call, and the session and DownloadMediaUseCase come from the held providers. get(initialState)
 * reads both providers on every call and passes everything to newInstance. It does not implement
 * Factory because its get needs an argument; VectorAttachmentViewerViewModel_Factory_Impl adapts
 * it to the view model's Factory interface.
 */
package io.valleria.app.features.media;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.media.domain.usecase.DownloadMediaUseCase;
import io.valleria.auth.api.session.Session;
import io.valleria.core.base.ViewState;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VectorAttachmentViewerViewModel_Factory {
  private final Provider sessionProvider;

  private final Provider downloadMediaUseCaseProvider;

  public VectorAttachmentViewerViewModel_Factory(Provider sessionProvider,
      Provider downloadMediaUseCaseProvider) {
    this.sessionProvider = sessionProvider;
    this.downloadMediaUseCaseProvider = downloadMediaUseCaseProvider;
  }

  // initialState is passed first and unchanged, ahead of the two injected dependencies, matching
  // newInstance's parameter order.
  public VectorAttachmentViewerViewModel get(ViewState initialState) {
    return newInstance(initialState, (Session) sessionProvider.get(), (DownloadMediaUseCase) downloadMediaUseCaseProvider.get());
  }

  public static VectorAttachmentViewerViewModel_Factory create(javax.inject.Provider sessionProvider,
      javax.inject.Provider downloadMediaUseCaseProvider) {
    return new VectorAttachmentViewerViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(downloadMediaUseCaseProvider));
  }

  public static VectorAttachmentViewerViewModel_Factory create(Provider sessionProvider,
      Provider downloadMediaUseCaseProvider) {
    return new VectorAttachmentViewerViewModel_Factory(sessionProvider, downloadMediaUseCaseProvider);
  }

  // Builds the view model straight from the given values without consulting any provider.
  public static VectorAttachmentViewerViewModel newInstance(ViewState initialState,
      Session session, DownloadMediaUseCase downloadMediaUseCase) {
    return new VectorAttachmentViewerViewModel(initialState, session, downloadMediaUseCase);
  }
}
