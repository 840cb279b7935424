/*
 * Gives the view bindings extra read-only names for views they already hold. Each getter returns
 * the binding's own field on every access and keeps no state of its own, so writing through an
 * alias changes that same view.
 */
package io.valleria.app.features.bindthird

import app.binding.CardItemBinding4
import app.binding.DetailBinding2
import app.binding.RecyclerViewBinding
import app.binding.StatsFormBinding
import app.binding.ToolbarScreenBinding

// The views of the bind screens' bindings under the names that the screens read them by.

internal val ToolbarScreenBinding.container get() = bodyFrame

internal val StatsFormBinding.pieView get() = pieChart
internal val StatsFormBinding.burnedStateView get() = stateView
internal val StatsFormBinding.viewAll get() = hintText
internal val StatsFormBinding.formTextInputTextInputLayout get() = inputLayout
internal val StatsFormBinding.formTextInputTextInputEditText get() = inputField
/**
 * clearTextButton is the binding's backButton view, not a separate button.
 */
internal val StatsFormBinding.clearTextButton get() = backButton
internal val StatsFormBinding.joinInfoHelpText get() = infoText
internal val StatsFormBinding.typeBpsDesc get() = cellOneText
internal val StatsFormBinding.typeBdrDesc get() = cellTwoText
internal val StatsFormBinding.typeBpdDesc get() = cellThreeText
internal val StatsFormBinding.editModView get() = bodyLayout
internal val StatsFormBinding.selectNetworkButton get() = roundedPanel
internal val StatsFormBinding.selectNetworkImage get() = bannerImage
internal val StatsFormBinding.bottomViews get() = footerLayout
/**
 * bindActionView and unBindActionView are the actionButton and secondaryButton views.
 */
internal val StatsFormBinding.bindActionView get() = actionButton
internal val StatsFormBinding.unBindActionView get() = secondaryButton
internal val StatsFormBinding.reviewModeViewsGroup get() = detailGroup
/**
 * quickTradeView and copyCaView are the confirmButton and cancelButton views.
 */
internal val StatsFormBinding.quickTradeView get() = confirmButton
internal val StatsFormBinding.copyCaView get() = cancelButton
internal val StatsFormBinding.chainAvatar get() = logoImage
internal val StatsFormBinding.networkImage get() = iconImage

internal val CardItemBinding4.networkAvatar get() = arrowImage
internal val CardItemBinding4.useSelectNetworkView get() = contentLayout

/**
 * connectButtonView is DetailBinding2's actionButton, a different binding from the actionButton
 * behind bindActionView.
 */
internal val DetailBinding2.connectButtonView get() = actionButton
internal val DetailBinding2.accountLinkView get() = footerLayout
internal val DetailBinding2.userAvatar get() = leftIcon

/**
 * Unlike the other aliases this one is not internal, so it is visible outside this module.
 */
val RecyclerViewBinding.bottomSheetRecyclerView get() = recyclerViewA
