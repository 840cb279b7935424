/*
 * Contract the fragment component must fulfil, since inject() casts to it to fill
 * SessionLearnMoreBottomSheet fields.
 */
package io.valleria.app.features.settings.devices.v2.more;

public interface SessionLearnMoreBottomSheet_GeneratedInjector {
  void injectSessionLearnMoreBottomSheet(SessionLearnMoreBottomSheet sessionLearnMoreBottomSheet);
}
