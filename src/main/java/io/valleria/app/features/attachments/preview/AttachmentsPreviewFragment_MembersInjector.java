package io.valleria.app.features.attachments.preview;

import Fi.f_2;
import Fi.g_2;

import io.valleria.lib.core.utils.timer.Clock;

import javax.inject.Provider;

import resources.ColorProvider;

import ui.b_2;

/**
 * Sets the four injectable fields of an AttachmentsPreviewFragment. Each field has its own
 * provider, and every provider is asked for a new value on each injectMembers call.
 */
public final class AttachmentsPreviewFragment_MembersInjector implements b_2<AttachmentsPreviewFragment> {
  private final f_2<AttachmentMiniaturePreviewController> attachmentMiniaturePreviewControllerProvider;

  private final f_2<AttachmentBigPreviewController> attachmentBigPreviewControllerProvider;

  private final f_2<ColorProvider> colorProvider;

  private final f_2<Clock> clockProvider;

  public AttachmentsPreviewFragment_MembersInjector(
      f_2<AttachmentMiniaturePreviewController> attachmentMiniaturePreviewControllerProvider,
      f_2<AttachmentBigPreviewController> attachmentBigPreviewControllerProvider,
      f_2<ColorProvider> colorProvider, f_2<Clock> clockProvider) {
    this.attachmentMiniaturePreviewControllerProvider = attachmentMiniaturePreviewControllerProvider;
    this.attachmentBigPreviewControllerProvider = attachmentBigPreviewControllerProvider;
    this.colorProvider = colorProvider;
    this.clockProvider = clockProvider;
  }

  public static b_2<AttachmentsPreviewFragment> create(
      Provider<AttachmentMiniaturePreviewController> attachmentMiniaturePreviewControllerProvider,
      Provider<AttachmentBigPreviewController> attachmentBigPreviewControllerProvider,
      Provider<ColorProvider> colorProvider, Provider<Clock> clockProvider) {
    // Overload for javax.inject.Provider arguments. Each one is passed through g_2.a, so the
    // constructor only ever receives f_2 values.
    return new AttachmentsPreviewFragment_MembersInjector(g_2.a(attachmentMiniaturePreviewControllerProvider), g_2.a(attachmentBigPreviewControllerProvider), g_2.a(colorProvider), g_2.a(clockProvider));
  }

  public static b_2<AttachmentsPreviewFragment> create(
      f_2<AttachmentMiniaturePreviewController> attachmentMiniaturePreviewControllerProvider,
      f_2<AttachmentBigPreviewController> attachmentBigPreviewControllerProvider,
      f_2<ColorProvider> colorProvider, f_2<Clock> clockProvider) {
    return new AttachmentsPreviewFragment_MembersInjector(attachmentMiniaturePreviewControllerProvider, attachmentBigPreviewControllerProvider, colorProvider, clockProvider);
  }

  @Override
  public void injectMembers(AttachmentsPreviewFragment instance) {
    // Each get() runs once per call, in this order. The setters below write the fields directly
    // from another class, so those fields must not be private.
    injectAttachmentMiniaturePreviewController(instance, attachmentMiniaturePreviewControllerProvider.get());
    injectAttachmentBigPreviewController(instance, attachmentBigPreviewControllerProvider.get());
    injectColorProvider(instance, colorProvider.get());
    injectClock(instance, clockProvider.get());
  }

  /**
   * These static setters let one field be set on its own, without building the injector.
   */
  public static void injectAttachmentBigPreviewController(AttachmentsPreviewFragment instance,
      AttachmentBigPreviewController attachmentBigPreviewController) {
    instance.attachmentBigPreviewController = attachmentBigPreviewController;
  }

  public static void injectAttachmentMiniaturePreviewController(AttachmentsPreviewFragment instance,
      AttachmentMiniaturePreviewController attachmentMiniaturePreviewController) {
    instance.attachmentMiniaturePreviewController = attachmentMiniaturePreviewController;
  }

  public static void injectClock(AttachmentsPreviewFragment instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectColorProvider(AttachmentsPreviewFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }
}
