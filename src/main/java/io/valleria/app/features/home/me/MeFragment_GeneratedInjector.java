/*
 * Lets the generated component inject dependencies into a MeFragment.
 */
package io.valleria.app.features.home.me;

public interface MeFragment_GeneratedInjector {
    void injectMeFragment(MeFragment meFragment);
}
