/*
 * Declares a single void method that takes a SpaceCreationActivity; implementers decide what it
 * does with that activity.
 */
package io.valleria.app.features.spaces;

public interface SpaceCreationActivity_GeneratedInjector {
  void injectSpaceCreationActivity(SpaceCreationActivity activity);
}
