/*
 * Entry point that Hilt_BigImageViewerActivity.inject() casts its component to when it injects the
 * activity.
 */
package io.valleria.app.features.media;

public interface BigImageViewerActivity_GeneratedInjector {
  void injectBigImageViewerActivity(BigImageViewerActivity bigImageViewerActivity);
}
