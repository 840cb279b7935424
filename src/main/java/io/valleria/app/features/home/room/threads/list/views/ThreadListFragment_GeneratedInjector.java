/*
 * Lets a component inject all fields of a ThreadListFragment in one call.
 */
package io.valleria.app.features.home.room.threads.list.views;

public interface ThreadListFragment_GeneratedInjector {
  void injectThreadListFragment(ThreadListFragment threadListFragment);
}
