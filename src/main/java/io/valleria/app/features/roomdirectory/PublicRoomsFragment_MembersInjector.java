package io.valleria.app.features.roomdirectory;

import injectors.MembersInjector;

import io.valleria.app.features.permalink.PermalinkFactory;
import io.valleria.app.features.permalink.PermalinkHandler;

import javax.inject.Provider;

import providers.Provider2;
import providers.ProviderAdapter;

/**
 * Fills the three injected fields of PublicRoomsFragment by writing them directly. Those fields
 * therefore cannot be private and must stay visible to this package.
 */
public final class PublicRoomsFragment_MembersInjector implements MembersInjector {
	private final Provider2 publicRoomsControllerProvider;

	private final Provider2 permalinkHandlerProvider;

	private final Provider2 permalinkFactoryProvider;

	public PublicRoomsFragment_MembersInjector(Provider2 publicRoomsControllerProvider,
																						 Provider2 permalinkHandlerProvider,
																						 Provider2 permalinkFactoryProvider) {
		this.publicRoomsControllerProvider = publicRoomsControllerProvider;
		this.permalinkHandlerProvider = permalinkHandlerProvider;
		this.permalinkFactoryProvider = permalinkFactoryProvider;
	}

	public static MembersInjector create(Provider2 publicRoomsControllerProvider,
																			 Provider2 permalinkHandlerProvider,
																			 Provider2 permalinkFactoryProvider) {
		return new PublicRoomsFragment_MembersInjector(publicRoomsControllerProvider, permalinkHandlerProvider, permalinkFactoryProvider);
	}

	public static MembersInjector create(Provider<PublicRoomsController> publicRoomsControllerProvider,
																			 Provider<PermalinkHandler> permalinkHandlerProvider,
																			 Provider<PermalinkFactory> permalinkFactoryProvider) {
		return new PublicRoomsFragment_MembersInjector(ProviderAdapter.adapt(publicRoomsControllerProvider),
				ProviderAdapter.adapt(permalinkHandlerProvider), ProviderAdapter.adapt(permalinkFactoryProvider));
	}

	@Override
	public void injectMembers(Object instance) {
		injectMembers((PublicRoomsFragment) instance);
	}

	public void injectMembers(PublicRoomsFragment instance) {
		// Each provider is asked once per injection, in a fixed order: controller, then handler,
		// then factory.
		injectPublicRoomsController(instance, (PublicRoomsController) publicRoomsControllerProvider.get());
		injectPermalinkHandler(instance, (PermalinkHandler) permalinkHandlerProvider.get());
		injectPermalinkFactory(instance, (PermalinkFactory) permalinkFactoryProvider.get());
	}

	/**
	 * These static setters let a single field be set without going through the providers.
	 */
	public static void injectPublicRoomsController(PublicRoomsFragment instance,
																								 PublicRoomsController publicRoomsController) {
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
