/*
 * Hilt_VectorWebViewActivity casts its component to this type and injects the activity through its
 * method.
 */
package io.valleria.app.features.webview;

public interface VectorWebViewActivity_GeneratedInjector {
  void injectVectorWebViewActivity(VectorWebViewActivity vectorWebViewActivity);
}
