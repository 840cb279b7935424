/*
 * A bottom sheet that always opens fully expanded and hosts CurrenciesListFragment in its fragment
 * container. It hands its own arguments to that child, or an empty Bundle when it has none.
 */
package io.valleria.app.features.bindthird.currency

import app.binding.FragmentHostBinding4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import io.valleria.app.ViewIds

@AndroidEntryPoint
class SelectCurrencyBottomSheet : Hilt_SelectCurrencyBottomSheet<FragmentHostBinding4>() {
  override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHostBinding4 {
    return FragmentHostBinding4.inflate(inflater, container, false)
  }

  override val showExpanded: Boolean
    get() = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This runs after super.onCreate so the sheet is set up first. The fallback to an empty Bundle
    // means the child always gets a non-null Bundle.
    showFragment(ViewIds.fragmentContainer, CurrenciesListFragment::class, arguments ?: Bundle())
  }

  companion object {
    /**
     * Sets no arguments, so the child fragment receives the empty Bundle fallback.
     */
    fun newInstance(): SelectCurrencyBottomSheet {
      return SelectCurrencyBottomSheet()
    }
  }
}
