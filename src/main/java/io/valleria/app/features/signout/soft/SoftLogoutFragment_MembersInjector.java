package io.valleria.app.features.signout.soft;

import factory.Provider2;
import factory.ProviderAdapter;

import javax.inject.Provider;

import members.MembersInjector;

/**
 * Sets the one injected field of SoftLogoutFragment. Each injectMembers call asks the provider
 * again, so the factory above yields a fresh controller.
 */
public final class SoftLogoutFragment_MembersInjector implements MembersInjector<SoftLogoutFragment> {
    private final Provider2<SoftLogoutController> softLogoutControllerProvider;

    public SoftLogoutFragment_MembersInjector(
            Provider2<SoftLogoutController> softLogoutControllerProvider) {
        this.softLogoutControllerProvider = softLogoutControllerProvider;
    }

    public static MembersInjector<SoftLogoutFragment> create(
            Provider2<SoftLogoutController> softLogoutControllerProvider) {
        return new SoftLogoutFragment_MembersInjector(softLogoutControllerProvider);
    }

    public static MembersInjector<SoftLogoutFragment> create(
            Provider<SoftLogoutController> softLogoutControllerProvider) {
        return new SoftLogoutFragment_MembersInjector(ProviderAdapter.adapt(softLogoutControllerProvider));
    }

    @Override
    public void injectMembers(SoftLogoutFragment instance) {
        injectSoftLogoutController(instance, softLogoutControllerProvider.get());
    }

    public static void injectSoftLogoutController(SoftLogoutFragment instance,
            SoftLogoutController softLogoutController) {
        // A direct field write, so softLogoutController must stay non-private and in this package.
        instance.softLogoutController = softLogoutController;
    }
}
