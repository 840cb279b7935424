/*
 * Bottom sheet that inflates a scrolling text layout and always opens fully expanded. newInstance
 * simply calls the no-argument constructor.
 */
package io.valleria.app.features.bindthird

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ScrollTextBinding

class CaDescribeBottomSheet : Hilt_CaDescribeBottomSheet<ScrollTextBinding>() {
    override val showExpanded = true

    override fun getBinding(inflater: LayoutInflater,container: ViewGroup?): ScrollTextBinding {
        return ScrollTextBinding.inflate(inflater, container, false)
    }

    companion object {
        fun newInstance(): CaDescribeBottomSheet {
            return CaDescribeBottomSheet()
        }
    }

}
