/*
 * Entry point that Hilt_VectorAttachmentViewerActivity.inject() casts its component to.
 */
package io.valleria.app.features.media;

public interface VectorAttachmentViewerActivity_GeneratedInjector {
  void injectVectorAttachmentViewerActivity(
      VectorAttachmentViewerActivity vectorAttachmentViewerActivity);
}
