/*
 * Declares the one call the component uses to inject a SignOutBottomSheetDialogFragment.
 */
package io.valleria.app.features.workers.signout;

public interface SignOutBottomSheetDialogFragment_GeneratedInjector {
  void injectSignOutBottomSheetDialogFragment(
      SignOutBottomSheetDialogFragment signOutBottomSheetDialogFragment);
}
