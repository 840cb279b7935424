/*
 * Declares the single method through which a component injects a LoginWaitForEmailFragment.
 */
package io.valleria.app.features.login;

public interface LoginWaitForEmailFragment_GeneratedInjector {
  void injectLoginWaitForEmailFragment(
      LoginWaitForEmailFragment loginWaitForEmailFragment);
}
