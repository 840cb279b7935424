/*
 * Contract the activity component implements to inject a ThreadsActivity's fields.
 */
package io.valleria.app.features.home.room.threads;

public interface ThreadsActivity_GeneratedInjector {
  void injectThreadsActivity(ThreadsActivity threadsActivity);
}
