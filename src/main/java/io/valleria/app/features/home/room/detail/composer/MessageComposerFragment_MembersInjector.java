/*
 * Fills the seven injectable fields of MessageComposerFragment. The injector holds one provider
 * per field. injectMembers reads a value from each provider in a fixed order and hands it to a
 * static setter that assigns the field directly, so those fields must be reachable from this
 * package. Each setter can also be called on its own to set a single field. The javax create
 * overload wraps every provider with Providers.asDaggerProvider and builds the same injector as
 * the dagger overload.
 */
package io.valleria.app.features.home.room.detail.composer;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.app.features.VectorFeatures;
import app.share2.IntentShareDispatcher;

import io.valleria.app.features.home.room.detail.AutoCompleter;
import io.valleria.auth.api.session.Session;

import io.valleria.core.analytics.ErrorTracker;

import io.valleria.core.resources.BuildMeta;

public final class MessageComposerFragment_MembersInjector implements MembersInjector<MessageComposerFragment> {
  private final Provider<AutoCompleter.Factory> autoCompleterFactoryProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<IntentShareDispatcher> shareIntentHandlerProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  public MessageComposerFragment_MembersInjector(
      Provider<AutoCompleter.Factory> autoCompleterFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<IntentShareDispatcher> shareIntentHandlerProvider,
      Provider<VectorFeatures> vectorFeaturesProvider, Provider<BuildMeta> buildMetaProvider,
      Provider<Session> sessionProvider, Provider<ErrorTracker> errorTrackerProvider) {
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
    // Each provider is read once per call, in field order. If one throws, the fields after it stay
    // unset and the earlier ones keep their new values.
    injectAutoCompleterFactory(instance, autoCompleterFactoryProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectShareIntentHandler(instance, shareIntentHandlerProvider.get());
    injectVectorFeatures(instance, vectorFeaturesProvider.get());
    injectBuildMeta(instance, buildMetaProvider.get());
    injectSession(instance, sessionProvider.get());
    injectErrorTracker(instance, errorTrackerProvider.get());
  }

  /**
   * Adapts each javax.inject provider to dagger Provider and otherwise behaves the same as the dagger Provider
   * overload.
   */
  public static MembersInjector<MessageComposerFragment> create(
      javax.inject.Provider<AutoCompleter.Factory> autoCompleterFactoryProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<IntentShareDispatcher> shareIntentHandlerProvider,
      javax.inject.Provider<VectorFeatures> vectorFeaturesProvider, javax.inject.Provider<BuildMeta> buildMetaProvider,
      javax.inject.Provider<Session> sessionProvider, javax.inject.Provider<ErrorTracker> errorTrackerProvider) {
    return new MessageComposerFragment_MembersInjector(Providers.asDaggerProvider(autoCompleterFactoryProvider), Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(shareIntentHandlerProvider), Providers.asDaggerProvider(vectorFeaturesProvider), Providers.asDaggerProvider(buildMetaProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(errorTrackerProvider));
  }

  /**
   * Stores the providers unchanged.
   */
  public static MembersInjector<MessageComposerFragment> create(
      Provider<AutoCompleter.Factory> autoCompleterFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<IntentShareDispatcher> shareIntentHandlerProvider,
      Provider<VectorFeatures> vectorFeaturesProvider, Provider<BuildMeta> buildMetaProvider,
      Provider<Session> sessionProvider, Provider<ErrorTracker> errorTrackerProvider) {
    return new MessageComposerFragment_MembersInjector(autoCompleterFactoryProvider, avatarRendererProvider, shareIntentHandlerProvider, vectorFeaturesProvider, buildMetaProvider, sessionProvider, errorTrackerProvider);
  }

  /**
   * Plain assignment with no null check: a null argument leaves the field null, and any earlier
   * value is overwritten.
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
    // The field is named shareIntentHandler but holds an IntentShareDispatcher.
    instance.shareIntentHandler = shareIntentHandler;
  }

  public static void injectVectorFeatures(MessageComposerFragment instance,
      VectorFeatures vectorFeatures) {
    instance.vectorFeatures = vectorFeatures;
  }

  public static void injectBuildMeta(MessageComposerFragment instance, BuildMeta buildMeta) {
    instance.buildMeta = buildMeta;
  }

  /**
   * Sets whatever Session the provider returned at injection time; later changes behind the
   * provider do not reach the field.
   */
  public static void injectSession(MessageComposerFragment instance, Session session) {
    instance.session = session;
  }

  /**
   * Last in the injectMembers order, so it is assigned after the other six.
   */
  public static void injectErrorTracker(MessageComposerFragment instance, ErrorTracker errorTracker) {
    instance.errorTracker = errorTracker;
  }
}
