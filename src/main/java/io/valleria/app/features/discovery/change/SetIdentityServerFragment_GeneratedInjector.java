/*
 * Lets the component inject SetIdentityServerFragment; the Hilt base class casts its component to
 * this interface.
 */
package io.valleria.app.features.discovery.change;

public interface SetIdentityServerFragment_GeneratedInjector {
  void injectSetIdentityServerFragment(SetIdentityServerFragment setIdentityServerFragment);
}
