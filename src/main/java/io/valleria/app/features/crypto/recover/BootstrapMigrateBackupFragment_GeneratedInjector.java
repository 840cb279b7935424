/*
 * Declares the call through which a component injects a BootstrapMigrateBackupFragment.
 */
package io.valleria.app.features.crypto.recover;

public interface BootstrapMigrateBackupFragment_GeneratedInjector {
  void injectBootstrapMigrateBackupFragment(
      BootstrapMigrateBackupFragment bootstrapMigrateBackupFragment);
}
