/*
 * Declares one method that injects dependencies into an AttachmentsPreviewFragment instance.
 */
package io.valleria.app.features.attachments.preview;

public interface AttachmentsPreviewFragment_GeneratedInjector {
  void injectAttachmentsPreviewFragment(AttachmentsPreviewFragment attachmentsPreviewFragment);
}
