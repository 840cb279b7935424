package io.valleria.app.features.home.room.detail.composer;

import injection.Provider2;
import injection.ProviderAdapter;

import matrixitem.AvatarRenderer;

import app.ids.VectorFeatures;
import app.share2.IntentShareDispatcher;

import io.valleria.app.features.home.room.detail.AutoCompleter;
import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

import tracking.ErrorTracker;

import common.BuildMeta;

import injectors.MembersInjector;

/**
 * Sets the fragment's seven injected fields from providers. The fields must stay non-private,
 * because the static setters below assign them directly.
 */
public final class MessageComposerFragment_MembersInjector implements MembersInjector<MessageComposerFragment> {
  private final Provider2<AutoCompleter.Factory> autoCompleterFactoryProvider;

  private final Provider2<AvatarRenderer> avatarRendererProvider;

  private final Provider2<IntentShareDispatcher> shareIntentHandlerProvider;

  private final Provider2<VectorFeatures> vectorFeaturesProvider;

  private final Provider2<BuildMeta> buildMetaProvider;

  private final Provider2<Session> sessionProvider;

  private final Provider2<ErrorTracker> errorTrackerProvider;

  public MessageComposerFragment_MembersInjector(
      Provider2<AutoCompleter.Factory> autoCompleterFactoryProvider,
      Provider2<AvatarRenderer> avatarRendererProvider,
      Provider2<IntentShareDispatcher> shareIntentHandlerProvider,
      Provider2<VectorFeatures> vectorFeaturesProvider, Provider2<BuildMeta> buildMetaProvider,
      Provider2<Session> sessionProvider, Provider2<ErrorTracker> errorTrackerProvider) {
    this.autoCompleterFactoryProvider = autoCompleterFactoryProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.shareIntentHandlerProvider = shareIntentHandlerProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.buildMetaProvider = buildMetaProvider;
    this.sessionProvider = sessionProvider;
    this.errorTrackerProvider = errorTrackerProvider;
  }

  @Override
  public void injectMembers(MessageComposerFragment instance) {
    // Fields are set in this fixed order, each from a provider call made at injection time. If a
    // provider throws, the fields after it are left unset.
    injectAutoCompleterFactory(instance, autoCompleterFactoryProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectShareIntentHandler(instance, shareIntentHandlerProvider.get());
    injectVectorFeatures(instance, vectorFeaturesProvider.get());
    injectBuildMeta(instance, buildMetaProvider.get());
    injectSession(instance, sessionProvider.get());
    injectErrorTracker(instance, errorTrackerProvider.get());
  }

  /**
   * Adapts each javax.inject provider to Provider2 and otherwise behaves the same as the Provider2
   * overload.
   */
  public static MembersInjector<MessageComposerFragment> create(
      Provider<AutoCompleter.Factory> autoCompleterFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<IntentShareDispatcher> shareIntentHandlerProvider,
      Provider<VectorFeatures> vectorFeaturesProvider, Provider<BuildMeta> buildMetaProvider,
      Provider<Session> sessionProvider, Provider<ErrorTracker> errorTrackerProvider) {
    return new MessageComposerFragment_MembersInjector(ProviderAdapter.adapt(autoCompleterFactoryProvider), ProviderAdapter.adapt(avatarRendererProvider), ProviderAdapter.adapt(shareIntentHandlerProvider), ProviderAdapter.adapt(vectorFeaturesProvider), ProviderAdapter.adapt(buildMetaProvider), ProviderAdapter.adapt(sessionProvider), ProviderAdapter.adapt(errorTrackerProvider));
  }

  public static MembersInjector<MessageComposerFragment> create(
      Provider2<AutoCompleter.Factory> autoCompleterFactoryProvider,
      Provider2<AvatarRenderer> avatarRendererProvider,
      Provider2<IntentShareDispatcher> shareIntentHandlerProvider,
      Provider2<VectorFeatures> vectorFeaturesProvider, Provider2<BuildMeta> buildMetaProvider,
      Provider2<Session> sessionProvider, Provider2<ErrorTracker> errorTrackerProvider) {
    return new MessageComposerFragment_MembersInjector(autoCompleterFactoryProvider, avatarRendererProvider, shareIntentHandlerProvider, vectorFeaturesProvider, buildMetaProvider, sessionProvider, errorTrackerProvider);
  }

  /**
   * Each static setter assigns one field directly, so a single dependency can be set without
   * building the injector.
   */
  public static void injectAutoCompleterFactory(MessageComposerFragment instance,
      AutoCompleter.Factory autoCompleterFactory) {
    instance.autoCompleterFactory = autoCompleterFactory;
  }

  public static void injectAvatarRenderer(MessageComposerFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectShareIntentHandler(MessageComposerFragment instance,
      IntentShareDispatcher shareIntentHandler) {
    instance.shareIntentHandler = shareIntentHandler;
  }

  public static void injectVectorFeatures(MessageComposerFragment instance,
      VectorFeatures vectorFeatures) {
    instance.vectorFeatures = vectorFeatures;
  }

  public static void injectBuildMeta(MessageComposerFragment instance, BuildMeta buildMeta) {
    instance.buildMeta = buildMeta;
  }

  public static void injectSession(MessageComposerFragment instance, Session session) {
    instance.session = session;
  }

  public static void injectErrorTracker(MessageComposerFragment instance, ErrorTracker errorTracker) {
    instance.errorTracker = errorTracker;
  }
}
