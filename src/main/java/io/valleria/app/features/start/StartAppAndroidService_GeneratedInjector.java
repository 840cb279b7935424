/*
 * Declares the single method through which a component injects a StartAppAndroidService instance.
 */
package io.valleria.app.features.start;

public interface StartAppAndroidService_GeneratedInjector {
  public void injectStartAppAndroidService(StartAppAndroidService startAppAndroidService);
}
