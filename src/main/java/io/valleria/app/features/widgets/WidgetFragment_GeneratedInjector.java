/*
 * Hilt_WidgetFragment casts its component to this type and calls the method to inject the
 * fragment.
 */
package io.valleria.app.features.widgets;

public interface WidgetFragment_GeneratedInjector {
  void injectWidgetFragment(WidgetFragment widgetFragment);
}
