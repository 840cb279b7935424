/*
 * Declares the hook that injects members into a SimpleSpaceListFragment.
 */
package io.valleria.app.features.spaces;

public interface SimpleSpaceListFragment_GeneratedInjector {
  void injectSimpleSpaceListFragment(SimpleSpaceListFragment fragment);
}
