/*
 * Fills the five injected fields of a LocationSharingAndroidService: the notification builder,
 * location tracker, active session holder, live-location share summary use case and
 * redaction-check use case. Each field has its own provider, and injectMembers calls get on each
 * in turn and hands the result to a static setter that assigns the field directly. The setters can
 * also be called alone to set one field, so the fields they write must stay visible to this
 * package.
 */
package io.valleria.app.features.location.live.tracking;

import dagger.MembersInjector;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

import io.valleria.app.features.location.LocationTracker;
import io.valleria.app.features.location.live.GetLiveLocationShareSummaryUseCase;
import io.valleria.app.features.redaction.CheckIfEventIsRedactedUseCase;

import javax.inject.Provider;

public final class LocationSharingAndroidService_MembersInjector implements MembersInjector<LocationSharingAndroidService> {
	/**
	 * Providers are kept rather than values, so each injectMembers call asks them again; whether
	 * it gets the same object as before depends on how the provider is scoped.
	 */
	private final dagger.internal.Provider<LiveLocationNotificationBuilder> liveLocationNotificationBuilderProvider;
	private final dagger.internal.Provider<LocationTracker> locationTrackerProvider;
	private final dagger.internal.Provider<ActiveSessionHolder> activeSessionHolderProvider;
	private final dagger.internal.Provider<GetLiveLocationShareSummaryUseCase> getLiveLocationShareSummaryUseCaseProvider;
	private final dagger.internal.Provider<CheckIfEventIsRedactedUseCase> checkIfEventIsRedactedUseCaseProvider;

	public LocationSharingAndroidService_MembersInjector(dagger.internal.Provider<LiveLocationNotificationBuilder> liveLocationNotificationBuilderProvider, dagger.internal.Provider<LocationTracker> locationTrackerProvider, dagger.internal.Provider<ActiveSessionHolder> activeSessionHolderProvider, dagger.internal.Provider<GetLiveLocationShareSummaryUseCase> getLiveLocationShareSummaryUseCaseProvider, dagger.internal.Provider<CheckIfEventIsRedactedUseCase> checkIfEventIsRedactedUseCaseProvider) {
		this.liveLocationNotificationBuilderProvider = liveLocationNotificationBuilderProvider;
		this.locationTrackerProvider = locationTrackerProvider;
		this.activeSessionHolderProvider = activeSessionHolderProvider;
		this.getLiveLocationShareSummaryUseCaseProvider = getLiveLocationShareSummaryUseCaseProvider;
		this.checkIfEventIsRedactedUseCaseProvider = checkIfEventIsRedactedUseCaseProvider;
	}

	/**
	 * Takes Dagger's own provider type and stores the providers unchanged.
	 */
	public static MembersInjector<LocationSharingAndroidService> create(dagger.internal.Provider<LiveLocationNotificationBuilder> liveLocationNotificationBuilderProvider, dagger.internal.Provider<LocationTracker> locationTrackerProvider, dagger.internal.Provider<ActiveSessionHolder> activeSessionHolderProvider, dagger.internal.Provider<GetLiveLocationShareSummaryUseCase> getLiveLocationShareSummaryUseCaseProvider, dagger.internal.Provider<CheckIfEventIsRedactedUseCase> checkIfEventIsRedactedUseCaseProvider) {
		return new LocationSharingAndroidService_MembersInjector(liveLocationNotificationBuilderProvider, locationTrackerProvider, activeSessionHolderProvider, getLiveLocationShareSummaryUseCaseProvider, checkIfEventIsRedactedUseCaseProvider);
	}

	/**
	 * Accepts javax.inject providers and adapts each with Providers.asDaggerProvider, so callers
	 * using either provider type end up with the same kind of injector.
	 */
	public static MembersInjector<LocationSharingAndroidService> create(Provider<LiveLocationNotificationBuilder> liveLocationNotificationBuilderProvider, Provider<LocationTracker> locationTrackerProvider, Provider<ActiveSessionHolder> activeSessionHolderProvider, Provider<GetLiveLocationShareSummaryUseCase> getLiveLocationShareSummaryUseCaseProvider, Provider<CheckIfEventIsRedactedUseCase> checkIfEventIsRedactedUseCaseProvider) {
		return new LocationSharingAndroidService_MembersInjector(Providers.asDaggerProvider(liveLocationNotificationBuilderProvider), Providers.asDaggerProvider(locationTrackerProvider), Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(getLiveLocationShareSummaryUseCaseProvider), Providers.asDaggerProvider(checkIfEventIsRedactedUseCaseProvider));
	}

	/**
	 * Fields are set in this order: notification builder, tracker, session holder, summary use
	 * case, then redaction use case. If a provider throws, fields set earlier stay set and the
	 * later ones keep their old values.
	 */
	public void injectMembers(LocationSharingAndroidService instance) {
		injectLiveLocationNotificationBuilder(instance, this.liveLocationNotificationBuilderProvider.get());
		injectLocationTracker(instance, this.locationTrackerProvider.get());
		injectActiveSessionHolder(instance, this.activeSessionHolderProvider.get());
		injectGetLiveLocationShareSummaryUseCase(instance, this.getLiveLocationShareSummaryUseCaseProvider.get());
		injectCheckIfEventIsRedactedUseCase(instance, this.checkIfEventIsRedactedUseCaseProvider.get());
	}
	
	/**
	 * Writes the field directly; no check is made on the value passed.
	 */
	public static void injectActiveSessionHolder(LocationSharingAndroidService instance, ActiveSessionHolder activeSessionHolder) {
		instance.activeSessionHolder = activeSessionHolder;
	}
	
	/**
	 * Called last by injectMembers; a caller can also invoke it alone to put in a different
	 * redaction check.
	 */
	public static void injectCheckIfEventIsRedactedUseCase(LocationSharingAndroidService instance, CheckIfEventIsRedactedUseCase checkIfEventIsRedactedUseCase) {
		instance.checkIfEventIsRedactedUseCase = checkIfEventIsRedactedUseCase;
	}

	public static void injectGetLiveLocationShareSummaryUseCase(LocationSharingAndroidService instance, GetLiveLocationShareSummaryUseCase getLiveLocationShareSummaryUseCase) {
		instance.getLiveLocationShareSummaryUseCase = getLiveLocationShareSummaryUseCase;
	}

	/**
	 * Each setter overwrites whatever the field held, so calling injectMembers twice replaces all
	 * five values.
	 */
	public static void injectLiveLocationNotificationBuilder(LocationSharingAndroidService instance, LiveLocationNotificationBuilder liveLocationNotificationBuilder) {
		instance.liveLocationNotificationBuilder = liveLocationNotificationBuilder;
	}

	/**
	 * Sets the tracker the service works with; like the others, it stores the reference it is
	 * given.
	 */
	public static void injectLocationTracker(LocationSharingAndroidService instance, LocationTracker locationTracker) {
		instance.locationTracker = locationTracker;
	}
}
