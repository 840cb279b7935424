/*
 * Declares one method that injects members into a SpacePreviewActivity passed in by the caller.
 */
package io.valleria.app.features.spaces;

public interface SpacePreviewActivity_GeneratedInjector {
  void injectSpacePreviewActivity(SpacePreviewActivity unsafeCastContext);
}
