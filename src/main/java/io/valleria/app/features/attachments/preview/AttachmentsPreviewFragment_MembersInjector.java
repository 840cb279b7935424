/*
 * Fills the four injectable fields of an AttachmentsPreviewFragment from providers held by the
 * injector. One of the create overloads builds the injector: the first adapts javax.inject
 * providers, and the second takes dagger providers directly. injectMembers then calls get on each
 * provider and passes the result to a static method that assigns exactly one field. Those static
 * methods can also be called on their own to set a single field without building an injector.
 */
package io.valleria.app.features.attachments.preview;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.lib.core.utils.timer.Clock;

import io.valleria.core.resources.ColorProvider;

public final class AttachmentsPreviewFragment_MembersInjector implements MembersInjector<AttachmentsPreviewFragment> {
  /**
   * Each provider field is final and set once in the constructor. injectMembers calls get on it
   * every time it runs, so the provider decides whether a fresh or a shared object comes back.
   */
  private final Provider<AttachmentMiniaturePreviewController> attachmentMiniaturePreviewControllerProvider;

  private final Provider<AttachmentBigPreviewController> attachmentBigPreviewControllerProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<Clock> clockProvider;

  public AttachmentsPreviewFragment_MembersInjector(
      Provider<AttachmentMiniaturePreviewController> attachmentMiniaturePreviewControllerProvider,
      Provider<AttachmentBigPreviewController> attachmentBigPreviewControllerProvider,
      Provider<ColorProvider> colorProvider, Provider<Clock> clockProvider) {
    this.attachmentMiniaturePreviewControllerProvider = attachmentMiniaturePreviewControllerProvider;
    this.attachmentBigPreviewControllerProvider = attachmentBigPreviewControllerProvider;
    this.colorProvider = colorProvider;
    this.clockProvider = clockProvider;
  }

  public static MembersInjector<AttachmentsPreviewFragment> create(
      javax.inject.Provider<AttachmentMiniaturePreviewController> attachmentMiniaturePreviewControllerProvider,
      javax.inject.Provider<AttachmentBigPreviewController> attachmentBigPreviewControllerProvider,
      javax.inject.Provider<ColorProvider> colorProvider, javax.inject.Provider<Clock> clockProvider) {
    // Overload for javax.inject.Provider arguments. Each one is passed through Providers.asDaggerProvider, so the
    // constructor only ever receives dagger Provider values.
    return new AttachmentsPreviewFragment_MembersInjector(Providers.asDaggerProvider(attachmentMiniaturePreviewControllerProvider), Providers.asDaggerProvider(attachmentBigPreviewControllerProvider), Providers.asDaggerProvider(colorProvider), Providers.asDaggerProvider(clockProvider));
  }

  /**
   * Hands dagger providers to the constructor unchanged, with no adapting step.
   */
  public static MembersInjector<AttachmentsPreviewFragment> create(
      Provider<AttachmentMiniaturePreviewController> attachmentMiniaturePreviewControllerProvider,
      Provider<AttachmentBigPreviewController> attachmentBigPreviewControllerProvider,
      Provider<ColorProvider> colorProvider, Provider<Clock> clockProvider) {
    return new AttachmentsPreviewFragment_MembersInjector(attachmentMiniaturePreviewControllerProvider, attachmentBigPreviewControllerProvider, colorProvider, clockProvider);
  }

  @Override
  public void injectMembers(AttachmentsPreviewFragment instance) {
    // Each get is called just before its own assignment. If one provider throws, the fields after
    // it stay unassigned, and the ones already set keep their new values.
    injectAttachmentMiniaturePreviewController(instance, attachmentMiniaturePreviewControllerProvider.get());
    injectAttachmentBigPreviewController(instance, attachmentBigPreviewControllerProvider.get());
    injectColorProvider(instance, colorProvider.get());
    injectClock(instance, clockProvider.get());
  }

  public static void injectAttachmentBigPreviewController(AttachmentsPreviewFragment instance,
      AttachmentBigPreviewController attachmentBigPreviewController) {
    // Assigns the field directly, so the field cannot be private to the fragment. A null argument
    // is stored as given.
    instance.attachmentBigPreviewController = attachmentBigPreviewController;
  }

  public static void injectAttachmentMiniaturePreviewController(AttachmentsPreviewFragment instance,
      AttachmentMiniaturePreviewController attachmentMiniaturePreviewController) {
    instance.attachmentMiniaturePreviewController = attachmentMiniaturePreviewController;
  }

  /**
   * Like the other static setters, this touches only its one field and reads no provider, so it
   * can be called in any order relative to them.
   */
  public static void injectClock(AttachmentsPreviewFragment instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectColorProvider(AttachmentsPreviewFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }
}
