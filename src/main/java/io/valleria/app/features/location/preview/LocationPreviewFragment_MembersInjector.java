/*
 * Sets the one injected field of LocationPreviewFragment, its UrlMapProvider: injectMembers asks
 * the stored provider for a value and assigns it through the static setter.
 */
package io.valleria.app.features.location.preview;

import dagger.MembersInjector;
import dagger.internal.Providers;

import io.valleria.app.features.location.UrlMapProvider;

import javax.inject.Provider;

public final class LocationPreviewFragment_MembersInjector implements MembersInjector<LocationPreviewFragment> {
	private final dagger.internal.Provider<UrlMapProvider> urlMapProvider;

	public LocationPreviewFragment_MembersInjector(dagger.internal.Provider<UrlMapProvider> urlMapProvider) {
		this.urlMapProvider = urlMapProvider;
	}

	public static MembersInjector<LocationPreviewFragment> create(dagger.internal.Provider<UrlMapProvider> urlMapProvider) {
		return new LocationPreviewFragment_MembersInjector(urlMapProvider);
	}

	/**
	 * Adapts a javax.inject provider with Providers.asDaggerProvider, so both create overloads
	 * yield the same kind of injector.
	 */
	public static MembersInjector<LocationPreviewFragment> create(Provider<UrlMapProvider> urlMapProvider) {
		return new LocationPreviewFragment_MembersInjector(Providers.asDaggerProvider(urlMapProvider));
	}

	public void injectMembers(LocationPreviewFragment instance) {
		injectUrlMapProvider(instance, this.urlMapProvider.get());
	}
	
	/**
	 * Assigns the field directly, replacing any earlier value; it can be called on its own to set
	 * just this field.
	 */
	public static void injectUrlMapProvider(LocationPreviewFragment instance, UrlMapProvider urlMapProvider) {
		instance.urlMapProvider = urlMapProvider;
	}
}
