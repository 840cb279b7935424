/*
 * Hilt_SpacePreviewFragment.inject casts its component to this interface and calls it to inject
 * the fragment.
 */
package io.valleria.app.features.spaces.preview;

public interface SpacePreviewFragment_GeneratedInjector {
  void injectSpacePreviewFragment(SpacePreviewFragment spacePreviewFragment);
}
