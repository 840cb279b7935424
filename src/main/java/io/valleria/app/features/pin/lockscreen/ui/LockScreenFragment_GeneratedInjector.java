/*
 * Declares the hook through which a component injects LockScreenFragment.
 */
package io.valleria.app.features.pin.lockscreen.ui;

public interface LockScreenFragment_GeneratedInjector {
  void injectLockScreenFragment(LockScreenFragment view);
}
