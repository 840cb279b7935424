/*
 * Injection entry point that Hilt_PstnDialActivity calls on its cast component.
 */
package io.valleria.app.features.call.dialpad;

public interface PstnDialActivity_GeneratedInjector {
  void injectPstnDialActivity(PstnDialActivity pstnDialActivity);
}
