/*
 * Builds ViewEditHistoryEpoxyController objects from five dependencies held as providers. get
 * draws one value from each provider and passes them to newInstance, which calls the constructor,
 * so every get returns a new controller. newInstance also serves callers that already hold the
 * five values.
 */
package io.valleria.app.features.home.room.detail.timeline.edithistory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.date.DateFormatter;

import app.pill.EventHtmlRenderer;

import io.valleria.lib.core.utils.timer.Clock;

import io.valleria.core.resources.ColorProvider;
import io.valleria.core.resources.StringProvider;

public final class ViewEditHistoryEpoxyController_Factory
implements Factory {
    /**
     * The fields are raw dagger Providers, so a provider of the wrong type is not caught here; it
     * shows up as a ClassCastException when get casts its result.
     */
    private final Provider stringProvider;
    private final Provider colorProvider;
    private final Provider eventHtmlRendererProvider;
    private final Provider dateFormatterProvider;
    private final Provider clockProvider;

    public ViewEditHistoryEpoxyController_Factory(Provider stringProvider, Provider colorProvider, Provider eventHtmlRendererProvider, Provider dateFormatterProvider, Provider clockProvider) {
        this.stringProvider = stringProvider;
        this.colorProvider = colorProvider;
        this.eventHtmlRendererProvider = eventHtmlRendererProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public ViewEditHistoryEpoxyController get() {
        // Providers are queried in constructor order: string, color, renderer, date formatter,
        // clock. If one throws, the later ones are not called and no controller is built.
        return ViewEditHistoryEpoxyController_Factory.newInstance((StringProvider) this.stringProvider.get(), (ColorProvider) this.colorProvider.get(), (EventHtmlRenderer) this.eventHtmlRendererProvider.get(), (DateFormatter) this.dateFormatterProvider.get(), (Clock) this.clockProvider.get());
    }

    /**
     * This overload wraps each javax Provider through Providers.asDaggerProvider. The dagger Provider overload below stores them
     * unchanged, in the same order.
     */
    public static ViewEditHistoryEpoxyController_Factory create(javax.inject.Provider<StringProvider> stringProvider, javax.inject.Provider<ColorProvider> colorProvider, javax.inject.Provider<EventHtmlRenderer> eventHtmlRendererProvider, javax.inject.Provider<DateFormatter> dateFormatterProvider, javax.inject.Provider<Clock> clockProvider) {
        return new ViewEditHistoryEpoxyController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(colorProvider), Providers.asDaggerProvider(eventHtmlRendererProvider), Providers.asDaggerProvider(dateFormatterProvider), Providers.asDaggerProvider(clockProvider));
    }

    /**
     * All five parameters share the raw Provider type, so the compiler cannot catch two swapped
     * arguments; keep the constructor's order.
     */
    public static ViewEditHistoryEpoxyController_Factory create(Provider stringProvider, Provider colorProvider, Provider eventHtmlRendererProvider, Provider dateFormatterProvider, Provider clockProvider) {
        return new ViewEditHistoryEpoxyController_Factory(stringProvider, colorProvider, eventHtmlRendererProvider, dateFormatterProvider, clockProvider);
    }

    /**
     * Bypasses the providers; the caller supplies the five values directly.
     */
    public static ViewEditHistoryEpoxyController newInstance(StringProvider stringProvider, ColorProvider colorProvider, EventHtmlRenderer eventHtmlRenderer, DateFormatter dateFormatter, Clock clock) {
        return new ViewEditHistoryEpoxyController(stringProvider, colorProvider, eventHtmlRenderer, dateFormatter, clock);
    }
}
