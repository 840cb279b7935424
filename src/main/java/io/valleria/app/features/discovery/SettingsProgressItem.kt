/*
 * A settings row with a fixed layout and no bound data; its holder resolves no views.
 */
package io.valleria.app.features.discovery

import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import io.valleria.app.AppResourceIds

internal abstract class SettingsProgressItem : BindableModel<SettingsProgressItem.Holder> {
    constructor() : super(AppResourceIds.item_settings_progress)

    internal class Holder : EpoxyHolder()
}
