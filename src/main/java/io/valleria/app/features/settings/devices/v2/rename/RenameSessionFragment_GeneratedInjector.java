/*
 * Hilt_RenameSessionFragment.inject casts its component to this type to inject the fragment.
 */
package io.valleria.app.features.settings.devices.v2.rename;

public interface RenameSessionFragment_GeneratedInjector {
  void injectRenameSessionFragment(RenameSessionFragment renameSessionFragment);
}
