/*
 * Builds LiveLocationNotificationBuilder instances for Dagger from four providers. get pulls a
 * Context, StringProvider, Clock and NotificationActionIds from them, in that order, and passes
 * them to the constructor through newInstance. The two create overloads differ only in provider
 * type; the javax.inject one wraps each provider with Providers.asDaggerProvider first.
 */
package io.valleria.app.features.location.live.tracking;

import dagger.internal.Factory;
import dagger.internal.Providers;

import android.content.Context;

import io.valleria.core.notification.NotificationActionIds;
import io.valleria.lib.core.utils.timer.Clock;

import javax.inject.Provider;

import io.valleria.core.resources.StringProvider;

public final class LiveLocationNotificationBuilder_Factory implements Factory<LiveLocationNotificationBuilder> {
	private final dagger.internal.Provider<Context> contextProvider;
	private final dagger.internal.Provider<StringProvider> stringProvider;
	private final dagger.internal.Provider<Clock> clockProvider;
	private final dagger.internal.Provider<NotificationActionIds> actionIdsProvider;

	public LiveLocationNotificationBuilder_Factory(dagger.internal.Provider<Context> contextProvider, dagger.internal.Provider<StringProvider> stringProvider, dagger.internal.Provider<Clock> clockProvider, dagger.internal.Provider<NotificationActionIds> actionIdsProvider) {
		this.contextProvider = contextProvider;
		this.stringProvider = stringProvider;
		this.clockProvider = clockProvider;
		this.actionIdsProvider = actionIdsProvider;
	}

	@Override
	public LiveLocationNotificationBuilder get() {
		// Each call asks every provider again and makes a new builder object, so whether the four
		// dependencies are shared or new depends on how the providers behave, not on this factory.
		return newInstance(this.contextProvider.get(), this.stringProvider.get(), this.clockProvider.get(), this.actionIdsProvider.get());
	}

	public static LiveLocationNotificationBuilder_Factory create(Provider<Context> contextProvider, Provider<StringProvider> stringProvider, Provider<Clock> clockProvider, Provider<NotificationActionIds> actionIdsProvider) {
		return new LiveLocationNotificationBuilder_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(actionIdsProvider));
	}

	public static LiveLocationNotificationBuilder_Factory create(dagger.internal.Provider<Context> contextProvider, dagger.internal.Provider<StringProvider> stringProvider, dagger.internal.Provider<Clock> clockProvider, dagger.internal.Provider<NotificationActionIds> actionIdsProvider) {
		return new LiveLocationNotificationBuilder_Factory(contextProvider, stringProvider, clockProvider, actionIdsProvider);
	}

	/**
	 * Static, so a caller that already holds the four dependencies can build a
	 * LiveLocationNotificationBuilder without a factory instance; argument order matches the
	 * constructor.
	 */
	public static LiveLocationNotificationBuilder newInstance(Context context, StringProvider stringProvider, Clock clock, NotificationActionIds actionIds) {
		return new LiveLocationNotificationBuilder(context, stringProvider, clock, actionIds);
	}
}
