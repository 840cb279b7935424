/*
 * Entry point through which a component injects a SoftLogoutFragment.
 */
package io.valleria.app.features.signout.soft;

public interface SoftLogoutFragment_GeneratedInjector {
    void injectSoftLogoutFragment(SoftLogoutFragment softLogoutFragment);
}
