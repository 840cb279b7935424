/*
 * Injects a SoftLogoutFragment's one member, its SoftLogoutController, taking a new value from the
 * provider on each injectMembers() call. The two create() overloads differ only in whether the
 * provider is first adapted from javax.inject.
 */
package io.valleria.app.features.signout.soft;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SoftLogoutFragment_MembersInjector implements MembersInjector<SoftLogoutFragment> {
    private final Provider<SoftLogoutController> softLogoutControllerProvider;

    public SoftLogoutFragment_MembersInjector(
            Provider<SoftLogoutController> softLogoutControllerProvider) {
        this.softLogoutControllerProvider = softLogoutControllerProvider;
    }

    public static MembersInjector<SoftLogoutFragment> create(
            Provider<SoftLogoutController> softLogoutControllerProvider) {
        return new SoftLogoutFragment_MembersInjector(softLogoutControllerProvider);
    }

    public static MembersInjector<SoftLogoutFragment> create(
            javax.inject.Provider<SoftLogoutController> softLogoutControllerProvider) {
        // Wraps the javax provider with asDaggerProvider before storing it.
        return new SoftLogoutFragment_MembersInjector(Providers.asDaggerProvider(softLogoutControllerProvider));
    }

    @Override
    public void injectMembers(SoftLogoutFragment instance) {
        // Reads the provider at injection time, not at construction.
        injectSoftLogoutController(instance, softLogoutControllerProvider.get());
    }

    public static void injectSoftLogoutController(SoftLogoutFragment instance,
            SoftLogoutController softLogoutController) {
        // A direct field write, so softLogoutController must not be private, and each injection
        // overwrites any controller already there.
        instance.softLogoutController = softLogoutController;
    }
}
