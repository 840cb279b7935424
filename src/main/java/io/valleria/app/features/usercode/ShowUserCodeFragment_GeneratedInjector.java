/*
 * Cast from the fragment component in Hilt_ShowUserCodeFragment.inject() to inject a
 * ShowUserCodeFragment.
 */
package io.valleria.app.features.usercode;

public interface ShowUserCodeFragment_GeneratedInjector {
    void injectShowUserCodeFragment(ShowUserCodeFragment showUserCodeFragment);
}
