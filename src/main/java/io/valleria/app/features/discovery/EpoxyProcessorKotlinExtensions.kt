/*
 * Builder functions for the rows the discovery settings controller adds. Each takes the block the
 * controller writes after the call, such as settingsButtonItem { id("change") }, and adds one
 * model per call. Models are added in call order, which is the order the rows appear in.
 */
package io.valleria.app.features.discovery

import com.airbnb.epoxy.ModelCollector

/**
 * Each call builds a fresh model, runs the block on it and only then adds it, as Epoxy expects a
 * model to stay unchanged once collected.
 */
internal fun ModelCollector.settingsSectionTitleItem(modelInitializer: SettingsSectionTitleItem_.() -> Unit) {
  val model = SettingsSectionTitleItem_()
  modelInitializer(model)
  add(model)
}

/**
 * The controller sets only an id on this one, for the loading state of the server or of a 3PID
 * list.
 */
internal fun ModelCollector.settingsProgressItem(modelInitializer: SettingsProgressItem_.() -> Unit) {
  val model = SettingsProgressItem_()
  modelInitializer(model)
  add(model)
}

internal fun ModelCollector.settingsInformationItem(modelInitializer: SettingsInformationItem_.() -> Unit) {
  val model = SettingsInformationItem_()
  modelInitializer(model)
  add(model)
}

/**
 * Its button is the only way to pick a server when none is set.
 */
internal fun ModelCollector.settingsIdentityNotUsedItem(modelInitializer: SettingsIdentityNotUsedItem_.() -> Unit) {
  val model = SettingsIdentityNotUsedItem_()
  modelInitializer(model)
  add(model)
}

internal fun ModelCollector.settingsTextButtonSingleLineItem(modelInitializer: SettingsTextButtonSingleLineItem_.() -> Unit) {
  val model = SettingsTextButtonSingleLineItem_()
  modelInitializer(model)
  add(model)
}

internal fun ModelCollector.settingsButtonItem(modelInitializer: SettingsButtonItem_.() -> Unit) {
  val model = SettingsButtonItem_()
  modelInitializer(model)
  add(model)
}

internal fun ModelCollector.settingsContinueCancelItem(modelInitializer: SettingsContinueCancelItem_.() -> Unit) {
  val model = SettingsContinueCancelItem_()
  modelInitializer(model)
  add(model)
}

internal fun ModelCollector.settingsEditTextItem(modelInitializer: SettingsEditTextItem_.() -> Unit) {
  val model = SettingsEditTextItem_()
  modelInitializer(model)
  add(model)
}

/**
 * Same shape as the others: a new model per call, so each policy gets its own row.
 */
internal fun ModelCollector.discoveryPolicyItem(modelInitializer: DiscoveryPolicyItem_.() -> Unit) {
  val model = DiscoveryPolicyItem_()
  modelInitializer(model)
  add(model)
}
