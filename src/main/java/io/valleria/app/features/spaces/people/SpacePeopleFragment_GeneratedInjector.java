/*
 * Lets Hilt_SpacePeopleFragment inject a SpacePeopleFragment through its component.
 */
package io.valleria.app.features.spaces.people;

public interface SpacePeopleFragment_GeneratedInjector {
  void injectSpacePeopleFragment(SpacePeopleFragment spacePeopleFragment);
}
