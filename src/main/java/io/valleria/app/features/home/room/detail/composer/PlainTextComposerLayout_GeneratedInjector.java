/*
 * Declares the single call that Hilt_PlainTextComposerLayout.inject() makes on its component to
 * fill a PlainTextComposerLayout.
 */
package io.valleria.app.features.home.room.detail.composer;

public interface PlainTextComposerLayout_GeneratedInjector {
  void injectPlainTextComposerLayout(PlainTextComposerLayout plainTextComposerLayout);
}
