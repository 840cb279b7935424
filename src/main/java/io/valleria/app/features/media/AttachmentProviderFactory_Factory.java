/*
 * Builds AttachmentProviderFactory objects from four held providers. Each get() call reads a value
 * from every provider in this order: image renderer, date formatter, string provider, session. It
 * then passes them to newInstance. Nothing is cached here, so whether callers share one object or
 * get a new one each time depends on how the enclosing component scopes the binding. The two
 * create overloads build the same factory; the javax.inject one first adapts each argument with
 * Providers.asDaggerProvider.
 */
package io.valleria.app.features.media;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.StringProvider;
import io.valleria.auth.api.session.Session;
import io.valleria.core.imagerender.ImageContentRenderer;
import io.valleria.core.date.DateFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AttachmentProviderFactory_Factory implements Factory {
  // The providers use raw types, and each value is cast back to its expected type inside get(). A
  // provider bound to the wrong type therefore fails with a ClassCastException on the first get(),
  // not when this factory is built.
  private final Provider imageContentRendererProvider;

  private final Provider vectorDateFormatterProvider;

  private final Provider stringProvider;

  private final Provider sessionProvider;

  public AttachmentProviderFactory_Factory(Provider imageContentRendererProvider,
      Provider vectorDateFormatterProvider, Provider stringProvider, Provider sessionProvider) {
    this.imageContentRendererProvider = imageContentRendererProvider;
    this.vectorDateFormatterProvider = vectorDateFormatterProvider;
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public AttachmentProviderFactory get() {
    // Arguments must keep the parameter order of newInstance. Swapping two providers compiles, but
    // the casts then fail at runtime.
    return newInstance((ImageContentRenderer) imageContentRendererProvider.get(), (DateFormatter) vectorDateFormatterProvider.get(), (StringProvider) stringProvider.get(), (Session) sessionProvider.get());
  }

  public static AttachmentProviderFactory_Factory create(javax.inject.Provider imageContentRendererProvider,
      javax.inject.Provider vectorDateFormatterProvider, javax.inject.Provider stringProvider,
      javax.inject.Provider sessionProvider) {
    return new AttachmentProviderFactory_Factory(Providers.asDaggerProvider(imageContentRendererProvider), Providers.asDaggerProvider(vectorDateFormatterProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(sessionProvider));
  }

  public static AttachmentProviderFactory_Factory create(
      Provider imageContentRendererProvider, Provider vectorDateFormatterProvider,
      Provider stringProvider, Provider sessionProvider) {
    return new AttachmentProviderFactory_Factory(imageContentRendererProvider, vectorDateFormatterProvider, stringProvider, sessionProvider);
  }

  // Skips the providers entirely, so code that already holds the four dependencies can build the
  // object directly.
  public static AttachmentProviderFactory newInstance(ImageContentRenderer imageContentRenderer,
      DateFormatter dateFormatter, StringProvider stringProvider, Session session) {
    return new AttachmentProviderFactory(imageContentRenderer, dateFormatter, stringProvider, session);
  }
}
