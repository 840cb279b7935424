/*
 * Implemented by the Hilt component to inject an AgentSkillsBottomSheet's members.
 */
package io.valleria.app.features.spaces.manage.agents;

public interface AgentSkillsBottomSheet_GeneratedInjector {
  void injectAgentSkillsBottomSheet(AgentSkillsBottomSheet agentSkillsBottomSheet);
}
