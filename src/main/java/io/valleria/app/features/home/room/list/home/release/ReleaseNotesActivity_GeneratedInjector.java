/*
 * Declares the one method through which a ReleaseNotesActivity receives its injected members.
 */
package io.valleria.app.features.home.room.list.home.release;

public interface ReleaseNotesActivity_GeneratedInjector {
  void injectReleaseNotesActivity(ReleaseNotesActivity releaseNotesActivity);
}
