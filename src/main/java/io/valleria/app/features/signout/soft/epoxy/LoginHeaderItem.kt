/*
 * Shows the login header layout as a fixed row: it has no attributes and its holder binds no
 * views, so every instance renders alike.
 */
package io.valleria.app.features.signout.soft.epoxy

import com.airbnb.epoxy.EpoxyModelClass

import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder as KotlinEpoxyHolder

import io.valleria.app.AppResourceIds

@EpoxyModelClass
public abstract class LoginHeaderItem :
    BindableModel<LoginHeaderItem.Holder>(AppResourceIds.item_login_header) {
  public class Holder : KotlinEpoxyHolder()
}
