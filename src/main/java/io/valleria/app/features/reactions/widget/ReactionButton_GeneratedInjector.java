/*
 * Contract the view's component implements to fill ReactionButton's injected members.
 */
package io.valleria.app.features.reactions.widget;

public interface ReactionButton_GeneratedInjector   {
  void injectReactionButton(ReactionButton reactionButton);
}
