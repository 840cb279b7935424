/*
 * Contract that the fragment's component is cast to in inject, so it can fill a
 * SpaceHomeFragment's fields.
 */
package io.valleria.app.features.home.space;

public interface SpaceHomeFragment_GeneratedInjector {
  void injectSpaceHomeFragment(SpaceHomeFragment spaceHomeFragment);
}
