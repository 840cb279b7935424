package io.valleria.app.features.bindthird.network

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.FragmentHostBinding
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.ViewIds
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class SelectNetworkBottomSheet : Hilt_SelectNetworkBottomSheet<FragmentHostBinding>() {

    companion object {
        /**
         * The selected name may be null when nothing has been chosen yet.
         */
        fun newInstance(selectNetworkName: String?, type: String): SelectNetworkBottomSheet {
            val bottomSheet = SelectNetworkBottomSheet()
            bottomSheet.setArguments(NetworkListArgs(selectNetworkName, type))
            return bottomSheet
        }
    }

    override val showExpanded: Boolean = true

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHostBinding =
        FragmentHostBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sheet only hosts NetworkListFragment and passes on its arguments, or an empty Bundle
        // when it has none.
        showFragment(ViewIds.fragmentContainer, NetworkListFragment::class, arguments ?: Bundle())
    }

    @Parcelize
    data class NetworkListArgs(val selectNetworkName: String?, val type: String) : Parcelable

}
