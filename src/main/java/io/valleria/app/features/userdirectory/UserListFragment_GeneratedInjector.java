/*
 * Declares one method that injects dependencies into a given UserListFragment.
 */
package io.valleria.app.features.userdirectory;

public interface UserListFragment_GeneratedInjector {
  void injectUserListFragment(UserListFragment userListFragment);
}
