/*
 * Declares one method that injects dependencies into an AttachmentsPreviewActivity instance.
 */
package io.valleria.app.features.attachments.preview;

public interface AttachmentsPreviewActivity_GeneratedInjector {
  void injectAttachmentsPreviewActivity(AttachmentsPreviewActivity attachmentsPreviewActivity);
}
