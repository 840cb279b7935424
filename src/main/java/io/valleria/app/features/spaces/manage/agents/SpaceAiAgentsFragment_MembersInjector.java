/*
 * Fills a SpaceAiAgentsFragment's epoxyController field from a Dagger provider. The untyped
 * injectMembers casts and delegates to the typed overload, which asks the provider for a
 * controller on each call and passes it to the static injectEpoxyController, whose only work is
 * the field assignment. Both create factories end with the same constructor.
 */
package io.valleria.app.features.spaces.manage.agents;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SpaceAiAgentsFragment_MembersInjector implements MembersInjector {
    /**
     * Raw Provider; its result is cast to SpaceAiAgentsController at injection time.
     */
    private final Provider epoxyControllerProvider;

    public SpaceAiAgentsFragment_MembersInjector(Provider epoxyControllerProvider) {
        this.epoxyControllerProvider = epoxyControllerProvider;
    }

    public void injectMembers(Object instance) {
        // An instance of any other type fails here with a ClassCastException.
        injectMembers((SpaceAiAgentsFragment) instance);
    }

    public void injectMembers(SpaceAiAgentsFragment fragment) {
        // get() is called on every injection; whether the same controller comes back depends on
        // how the provider is scoped.
        injectEpoxyController(fragment, (SpaceAiAgentsController)this.epoxyControllerProvider.get());
    }

    public static MembersInjector create(Provider epoxyControllerProvider) {
        return new SpaceAiAgentsFragment_MembersInjector(epoxyControllerProvider);
    }

    /**
     * This overload accepts a javax.inject.Provider and wraps it with Providers.asDaggerProvider before
     * storing it.
     */
    public static MembersInjector create(javax.inject.Provider epoxyControllerProvider) {
        return new SpaceAiAgentsFragment_MembersInjector(Providers.asDaggerProvider(epoxyControllerProvider));
    }

    public static void injectEpoxyController(SpaceAiAgentsFragment fragment, SpaceAiAgentsController epoxyController) {
        // Plain field write; the fragment's epoxyController must not be private for this to
        // compile.
        fragment.epoxyController = epoxyController;
    }
}
