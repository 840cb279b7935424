/*
 * Declares the one method through which Hilt_CallTransferActivity, after casting its component,
 * injects a CallTransferActivity.
 */
package io.valleria.app.features.call.transfer;

public interface CallTransferActivity_GeneratedInjector {
  void injectCallTransferActivity(CallTransferActivity callTransferActivity);
}
