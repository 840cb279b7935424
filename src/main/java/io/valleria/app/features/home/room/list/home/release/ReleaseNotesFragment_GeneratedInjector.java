/*
 * Declares the one method through which a ReleaseNotesFragment receives its injected members.
 */
package io.valleria.app.features.home.room.list.home.release;

public interface ReleaseNotesFragment_GeneratedInjector {
  void injectReleaseNotesFragment(ReleaseNotesFragment releaseNotesFragment);
}
