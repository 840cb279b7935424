package io.valleria.app.features.spaces.manage.agents;

import di.DaggerProvider;
import di.ProviderAdapter;

import javax.inject.Provider;

import ui.MembersInjector;

/**
 * This fills the fragment's epoxyController field. Each injection calls get() on the provider
 * once.
 */
public final class SpaceAiAgentsFragment_MembersInjector implements MembersInjector {
    private final DaggerProvider epoxyControllerProvider;

    public SpaceAiAgentsFragment_MembersInjector(DaggerProvider epoxyControllerProvider) {
        this.epoxyControllerProvider = epoxyControllerProvider;
    }

    public void injectMembers(Object instance) {
        injectMembers((SpaceAiAgentsFragment) instance);
    }

    public void injectMembers(SpaceAiAgentsFragment fragment) {
        // The provider is untyped, so a value of the wrong type fails here with
        // ClassCastException.
        injectEpoxyController(fragment, (SpaceAiAgentsController)this.epoxyControllerProvider.get());
    }

    public static MembersInjector create(DaggerProvider epoxyControllerProvider) {
        return new SpaceAiAgentsFragment_MembersInjector(epoxyControllerProvider);
    }

    /**
     * This overload accepts a javax.inject.Provider and wraps it with ProviderAdapter.adapt before
     * storing it.
     */
    public static MembersInjector create(Provider epoxyControllerProvider) {
        return new SpaceAiAgentsFragment_MembersInjector(ProviderAdapter.adapt(epoxyControllerProvider));
    }

    public static void injectEpoxyController(SpaceAiAgentsFragment fragment, SpaceAiAgentsController epoxyController) {
        fragment.epoxyController = epoxyController;
    }
}
