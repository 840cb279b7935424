/*
 * Hilt_WidgetActivity casts its component to this type and injects the activity through its
 * method.
 */
package io.valleria.app.features.widgets;

public interface WidgetActivity_GeneratedInjector {
  void injectWidgetActivity(WidgetActivity widgetActivity);
}
