/*
 * Declares the single method through which the dependency graph injects a SpaceAiAgentsFragment
 * instance.
 */
package io.valleria.app.features.spaces.manage.agents;

public interface SpaceAiAgentsFragment_GeneratedInjector {
  void injectSpaceAiAgentsFragment(SpaceAiAgentsFragment spaceAiAgentsFragment);
}
