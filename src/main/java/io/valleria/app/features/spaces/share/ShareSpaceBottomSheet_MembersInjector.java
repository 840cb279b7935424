/*
 * Fills the shareSpaceController field of a ShareSpaceBottomSheet. injectMembers asks the stored
 * provider for a controller and hands it to the static setter, which writes the field directly.
 * Both create overloads give the same kind of injector, and the javax one adapts its provider
 * first.
 */
package io.valleria.app.features.spaces.share;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ShareSpaceBottomSheet_MembersInjector implements MembersInjector<ShareSpaceBottomSheet> {
    private final Provider<ShareSpaceController> shareSpaceControllerProvider;

    public ShareSpaceBottomSheet_MembersInjector(
            Provider<ShareSpaceController> shareSpaceControllerProvider) {
        this.shareSpaceControllerProvider = shareSpaceControllerProvider;
    }

    /**
     * A javax Provider is adapted to dagger Provider. The resulting injector behaves the same as one
     * built by the other overload.
     */
    public static MembersInjector<ShareSpaceBottomSheet> create(
            javax.inject.Provider<ShareSpaceController> shareSpaceControllerProvider) {
        return new ShareSpaceBottomSheet_MembersInjector(Providers.asDaggerProvider(shareSpaceControllerProvider));
    }

    public static MembersInjector<ShareSpaceBottomSheet> create(
            Provider<ShareSpaceController> shareSpaceControllerProvider) {
        return new ShareSpaceBottomSheet_MembersInjector(shareSpaceControllerProvider);
    }

    @Override
    public void injectMembers(ShareSpaceBottomSheet instance) {
        // The provider is asked on every call, so each injected sheet receives whatever the
        // provider yields at that moment, possibly a fresh controller.
        injectShareSpaceController(instance, shareSpaceControllerProvider.get());
    }

    public static void injectShareSpaceController(ShareSpaceBottomSheet instance,
            ShareSpaceController shareSpaceController) {
        // This is a direct field write, so the field cannot be private; the value is stored
        // exactly as passed.
        instance.shareSpaceController = shareSpaceController;
    }
}
