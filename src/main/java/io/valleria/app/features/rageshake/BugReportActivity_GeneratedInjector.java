/*
 * Declares the call through which a component injects BugReportActivity.
 */
package io.valleria.app.features.rageshake;

public interface BugReportActivity_GeneratedInjector {
  void injectBugReportActivity(BugReportActivity activity);
}
