package io.valleria.app.features.home.room.detail.timeline.edithistory;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import formatting.DateFormatter;

import app.pill.EventHtmlRenderer;

import io.valleria.lib.core.utils.timer.Clock;

import javax.inject.Provider;

import providers.ColorProvider;
import providers.StringProvider;

/**
 * Keeps one provider per constructor argument. Every get() asks each provider again and builds a
 * new ViewEditHistoryEpoxyController.
 */
public final class ViewEditHistoryEpoxyController_Factory
implements c_2 {
    private final f_2 stringProvider;
    private final f_2 colorProvider;
    private final f_2 eventHtmlRendererProvider;
    private final f_2 dateFormatterProvider;
    private final f_2 clockProvider;

    public ViewEditHistoryEpoxyController_Factory(f_2 stringProvider, f_2 colorProvider, f_2 eventHtmlRendererProvider, f_2 dateFormatterProvider, f_2 clockProvider) {
        this.stringProvider = stringProvider;
        this.colorProvider = colorProvider;
        this.eventHtmlRendererProvider = eventHtmlRendererProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public ViewEditHistoryEpoxyController get() {
        // Arguments are in constructor order: strings, colors, HTML renderer, date formatter,
        // clock. The casts are only checked here, so a provider wired to the wrong type fails on
        // the first get().
        return ViewEditHistoryEpoxyController_Factory.newInstance((StringProvider) this.stringProvider.get(), (ColorProvider) this.colorProvider.get(), (EventHtmlRenderer) this.eventHtmlRendererProvider.get(), (DateFormatter) this.dateFormatterProvider.get(), (Clock) this.clockProvider.get());
    }

    /**
     * This overload wraps each javax Provider through g_2.a. The f_2 overload below stores them
     * unchanged, in the same order.
     */
    public static ViewEditHistoryEpoxyController_Factory create(Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider, Provider<EventHtmlRenderer> eventHtmlRendererProvider, Provider<DateFormatter> dateFormatterProvider, Provider<Clock> clockProvider) {
        return new ViewEditHistoryEpoxyController_Factory(g_2.a(stringProvider), g_2.a(colorProvider), g_2.a(eventHtmlRendererProvider), g_2.a(dateFormatterProvider), g_2.a(clockProvider));
    }

    public static ViewEditHistoryEpoxyController_Factory create(f_2 stringProvider, f_2 colorProvider, f_2 eventHtmlRendererProvider, f_2 dateFormatterProvider, f_2 clockProvider) {
        return new ViewEditHistoryEpoxyController_Factory(stringProvider, colorProvider, eventHtmlRendererProvider, dateFormatterProvider, clockProvider);
    }

    public static ViewEditHistoryEpoxyController newInstance(StringProvider stringProvider, ColorProvider colorProvider, EventHtmlRenderer eventHtmlRenderer, DateFormatter dateFormatter, Clock clock) {
        return new ViewEditHistoryEpoxyController(stringProvider, colorProvider, eventHtmlRenderer, dateFormatter, clock);
    }
}
