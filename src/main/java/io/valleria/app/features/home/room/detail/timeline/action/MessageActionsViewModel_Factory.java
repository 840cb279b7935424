/*
 * Assembles MessageActionsViewModel instances that need a per-call initial state as well as ten
 * injected dependencies. It does not implement Factory; instead, get takes a MessageActionState
 * from the caller and combines it with values from the stored providers.
 * MessageActionsViewModel_Factory_Impl exposes this through the view model's own Factory
 * interface. The event HTML renderer is passed as a Lazy, so it is resolved only when the view
 * model asks for it. Every other dependency is resolved on each get.
 */
package io.valleria.app.features.home.room.detail.timeline.action;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.pill.HtmlNormalizer;
import app.pill.PillSpanProcessor;

import io.valleria.core.error.ErrorFormatter;

import io.valleria.auth.api.session.Session;
import io.valleria.core.settings.VectorPreferences;

import io.valleria.core.resources.StringProvider;

import io.valleria.app.features.home.room.detail.timeline.format.EventFormatter;

import dagger.Lazy;

public final class MessageActionsViewModel_Factory {
  /**
   * Untyped Provider: this factory does not fix the renderer's type, and the view model receives
   * it as an untyped Lazy.
   */
  private final Provider eventHtmlRendererProvider;

  private final Provider<HtmlNormalizer> htmlCompressorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<EventFormatter> noticeEventFormatterProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<StringProvider> stringProvider;

  /**
   * The pill processor is injected as its factory object, not as a ready processor.
   */
  private final Provider<PillSpanProcessor.PillProcessorFactory> pillsPostProcessorFactoryProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<CheckIfCanReplyEventUseCase> checkIfCanReplyEventUseCaseProvider;

  private final Provider<CheckIfCanRedactEventUseCase> checkIfCanRedactEventUseCaseProvider;

  /**
   * Stores the ten providers without resolving any, so a failing binding shows up only in get.
   */
  public MessageActionsViewModel_Factory(Provider eventHtmlRendererProvider,
      Provider<HtmlNormalizer> htmlCompressorProvider, Provider<Session> sessionProvider,
      Provider<EventFormatter> noticeEventFormatterProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<StringProvider> stringProvider,
      Provider<PillSpanProcessor.PillProcessorFactory> pillsPostProcessorFactoryProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<CheckIfCanReplyEventUseCase> checkIfCanReplyEventUseCaseProvider,
      Provider<CheckIfCanRedactEventUseCase> checkIfCanRedactEventUseCaseProvider) {
    this.eventHtmlRendererProvider = eventHtmlRendererProvider;
    this.htmlCompressorProvider = htmlCompressorProvider;
    this.sessionProvider = sessionProvider;
    this.noticeEventFormatterProvider = noticeEventFormatterProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.stringProvider = stringProvider;
    this.pillsPostProcessorFactoryProvider = pillsPostProcessorFactoryProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.checkIfCanReplyEventUseCaseProvider = checkIfCanReplyEventUseCaseProvider;
    this.checkIfCanRedactEventUseCaseProvider = checkIfCanRedactEventUseCaseProvider;
  }

  /**
   * initialState comes from the caller, not from a provider. DoubleCheck.lazy wraps the renderer
   * provider on each call, so the renderer is resolved only on the first Lazy.get and that result
   * is cached for later calls on the same Lazy. The other nine providers are resolved here, left
   * to right, before construction.
   */
  public MessageActionsViewModel get(MessageActionState initialState) {
    return newInstance(initialState, DoubleCheck.lazy(eventHtmlRendererProvider), htmlCompressorProvider.get(), sessionProvider.get(), noticeEventFormatterProvider.get(), errorFormatterProvider.get(), stringProvider.get(), pillsPostProcessorFactoryProvider.get(), vectorPreferencesProvider.get(), checkIfCanReplyEventUseCaseProvider.get(), checkIfCanRedactEventUseCaseProvider.get());
  }

  /**
   * Adapts all ten javax.inject providers with Providers.asDaggerProvider, including the untyped
   * renderer provider, keeping the same positions as the constructor.
   */
  public static MessageActionsViewModel_Factory create(
      javax.inject.Provider eventHtmlRendererProvider,
      javax.inject.Provider<HtmlNormalizer> htmlCompressorProvider, javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<EventFormatter> noticeEventFormatterProvider,
      javax.inject.Provider<ErrorFormatter> errorFormatterProvider, javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<PillSpanProcessor.PillProcessorFactory> pillsPostProcessorFactoryProvider,
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider,
      javax.inject.Provider<CheckIfCanReplyEventUseCase> checkIfCanReplyEventUseCaseProvider,
      javax.inject.Provider<CheckIfCanRedactEventUseCase> checkIfCanRedactEventUseCaseProvider) {
    return new MessageActionsViewModel_Factory(Providers.asDaggerProvider(eventHtmlRendererProvider), Providers.asDaggerProvider(htmlCompressorProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(noticeEventFormatterProvider), Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(pillsPostProcessorFactoryProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(checkIfCanReplyEventUseCaseProvider), Providers.asDaggerProvider(checkIfCanRedactEventUseCaseProvider));
  }

  /**
   * Passes Dagger providers straight to the constructor without adapting or checking them.
   */
  public static MessageActionsViewModel_Factory create(
      Provider eventHtmlRendererProvider,
      Provider<HtmlNormalizer> htmlCompressorProvider, Provider<Session> sessionProvider,
      Provider<EventFormatter> noticeEventFormatterProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<StringProvider> stringProvider,
      Provider<PillSpanProcessor.PillProcessorFactory> pillsPostProcessorFactoryProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<CheckIfCanReplyEventUseCase> checkIfCanReplyEventUseCaseProvider,
      Provider<CheckIfCanRedactEventUseCase> checkIfCanRedactEventUseCaseProvider) {
    return new MessageActionsViewModel_Factory(eventHtmlRendererProvider, htmlCompressorProvider, sessionProvider, noticeEventFormatterProvider, errorFormatterProvider, stringProvider, pillsPostProcessorFactoryProvider, vectorPreferencesProvider, checkIfCanReplyEventUseCaseProvider, checkIfCanRedactEventUseCaseProvider);
  }

  /**
   * initialState must be the first argument and the renderer must already be a Lazy. The remaining
   * nine follow the view model constructor's order.
   */
  public static MessageActionsViewModel newInstance(MessageActionState initialState,
      Lazy eventHtmlRenderer, HtmlNormalizer htmlCompressor, Session session,
      EventFormatter noticeEventFormatter, ErrorFormatter errorFormatter,
      StringProvider stringProvider, PillSpanProcessor.PillProcessorFactory pillsPostProcessorFactory,
      VectorPreferences vectorPreferences,
      CheckIfCanReplyEventUseCase checkIfCanReplyEventUseCase,
      CheckIfCanRedactEventUseCase checkIfCanRedactEventUseCase) {
    return new MessageActionsViewModel(initialState, eventHtmlRenderer, htmlCompressor, session, noticeEventFormatter, errorFormatter, stringProvider, pillsPostProcessorFactory, vectorPreferences, checkIfCanReplyEventUseCase, checkIfCanRedactEventUseCase);
  }
}
