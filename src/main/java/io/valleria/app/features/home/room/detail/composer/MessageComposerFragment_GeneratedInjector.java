/*
 * Declares the single call that Hilt_MessageComposerFragment.inject() makes on its component to
 * fill a MessageComposerFragment.
 */
package io.valleria.app.features.home.room.detail.composer;

public interface MessageComposerFragment_GeneratedInjector {
  void injectMessageComposerFragment(MessageComposerFragment messageComposerFragment);
}
