/*
 * Lets the fragment's component inject a SearchSpaceInputFragment's members.
 */
package io.valleria.app.features.spaces.search;

public interface SearchSpaceInputFragment_GeneratedInjector {
  void injectSearchSpaceInputFragment(SearchSpaceInputFragment searchSpaceInputFragment);
}
