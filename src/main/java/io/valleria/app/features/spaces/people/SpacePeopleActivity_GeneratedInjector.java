/*
 * Lets Hilt_SpacePeopleActivity inject a SpacePeopleActivity through its component.
 */
package io.valleria.app.features.spaces.people;

public interface SpacePeopleActivity_GeneratedInjector {
  void injectSpacePeopleActivity(SpacePeopleActivity spacePeopleActivity);
}
