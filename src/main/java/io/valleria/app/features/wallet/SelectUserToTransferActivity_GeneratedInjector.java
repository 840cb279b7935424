/*
 * Hilt_SelectUserToTransferActivity casts its component to this type and calls the method to
 * inject the activity.
 */
package io.valleria.app.features.wallet;

public interface SelectUserToTransferActivity_GeneratedInjector {
  void injectSelectUserToTransferActivity(SelectUserToTransferActivity selectUserToTransferActivity);
}
