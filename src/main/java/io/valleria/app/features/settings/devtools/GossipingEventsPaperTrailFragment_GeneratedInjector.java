package io.valleria.app.features.settings.devtools;

/**
 * Single entry point that receives the fragment whose field is to be set.
 */
public interface GossipingEventsPaperTrailFragment_GeneratedInjector {
  void injectGossipingEventsPaperTrailFragment(GossipingEventsPaperTrailFragment gossipingEventsPaperTrailFragment);
}
