/*
 * Declares the single call that fills a SetLinkFragment's injected members.
 */
package io.valleria.app.features.home.room.detail.composer.link;

public interface SetLinkFragment_GeneratedInjector {
   void injectSetLinkFragment(SetLinkFragment setLinkFragment);
}
