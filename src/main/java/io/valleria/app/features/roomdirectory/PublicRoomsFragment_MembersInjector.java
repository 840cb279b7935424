/*
 * Fills the three injected fields of a PublicRoomsFragment: its controller, its permalink handler
 * and its permalink factory. The two create overloads accept either dagger providers, stored as
 * given, or javax.inject providers, wrapped through Providers.asDaggerProvider. injectMembers
 * resolves the providers in the order controller, handler, factory and assigns each result through
 * a static inject method. Those static methods can also be called on their own with values that
 * are already resolved.
 */
package io.valleria.app.features.roomdirectory;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.permalink.PermalinkFactory;
import io.valleria.app.features.permalink.PermalinkHandler;

public final class PublicRoomsFragment_MembersInjector implements MembersInjector {
	/**
	 * Raw provider; injectMembers casts its result to PublicRoomsController.
	 */
	private final Provider publicRoomsControllerProvider;

	private final Provider permalinkHandlerProvider;

	private final Provider permalinkFactoryProvider;

	public PublicRoomsFragment_MembersInjector(Provider publicRoomsControllerProvider,
																						 Provider permalinkHandlerProvider,
																						 Provider permalinkFactoryProvider) {
		this.publicRoomsControllerProvider = publicRoomsControllerProvider;
		this.permalinkHandlerProvider = permalinkHandlerProvider;
		this.permalinkFactoryProvider = permalinkFactoryProvider;
	}

	public static MembersInjector create(Provider publicRoomsControllerProvider,
																			 Provider permalinkHandlerProvider,
																			 Provider permalinkFactoryProvider) {
		return new PublicRoomsFragment_MembersInjector(publicRoomsControllerProvider, permalinkHandlerProvider, permalinkFactoryProvider);
	}

	public static MembersInjector create(javax.inject.Provider<PublicRoomsController> publicRoomsControllerProvider,
																			 javax.inject.Provider<PermalinkHandler> permalinkHandlerProvider,
																			 javax.inject.Provider<PermalinkFactory> permalinkFactoryProvider) {
		return new PublicRoomsFragment_MembersInjector(Providers.asDaggerProvider(publicRoomsControllerProvider),
				Providers.asDaggerProvider(permalinkHandlerProvider), Providers.asDaggerProvider(permalinkFactoryProvider));
	}

	@Override
	public void injectMembers(Object instance) {
		// Bridge for the raw MembersInjector interface; an instance of any other type throws
		// ClassCastException at this cast.
		injectMembers((PublicRoomsFragment) instance);
	}

	public void injectMembers(PublicRoomsFragment instance) {
		// Every call asks each provider again and overwrites the fields, so injecting the same
		// fragment twice replaces all three with whatever the providers return at that time.
		injectPublicRoomsController(instance, (PublicRoomsController) publicRoomsControllerProvider.get());
		injectPermalinkHandler(instance, (PermalinkHandler) permalinkHandlerProvider.get());
		injectPermalinkFactory(instance, (PermalinkFactory) permalinkFactoryProvider.get());
	}

	public static void injectPublicRoomsController(PublicRoomsFragment instance,
																								 PublicRoomsController publicRoomsController) {
		// Assigns the field directly, so the fragment's field must be visible from this package.
		instance.publicRoomsController = publicRoomsController;
	}

	public static void injectPermalinkHandler(PublicRoomsFragment instance,
																						PermalinkHandler permalinkHandler) {
		instance.permalinkHandler = permalinkHandler;
	}

	public static void injectPermalinkFactory(PublicRoomsFragment instance,
																						PermalinkFactory permalinkFactory) {
		instance.permalinkFactory = permalinkFactory;
	}
}
