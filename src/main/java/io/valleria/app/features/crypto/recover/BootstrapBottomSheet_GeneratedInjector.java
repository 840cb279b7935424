/*
 * Lets a component fill BootstrapBottomSheet's members; Hilt_BootstrapBottomSheet calls it from
 * inject.
 */
package io.valleria.app.features.crypto.recover;

public interface BootstrapBottomSheet_GeneratedInjector {
  void injectBootstrapBottomSheet(BootstrapBottomSheet bootstrapBottomSheet);
}
