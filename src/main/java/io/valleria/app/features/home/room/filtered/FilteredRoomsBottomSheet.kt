/*
 * Bottom sheet that hosts a RoomListFragment in SELECT_ROOMS mode and lets the user narrow its
 * rooms by typing into a search field. Arguments arrive in the parcelable Args bundle built by
 * newInstance. inviteUserId goes into the child's RoomListParams, and queryText is written into
 * the field shortly after the view is created. Each text change is passed to the child's
 * filterRoomsWith, and the child is looked up by tag on every call rather than kept in a field.
 * Pressing the title installs a close callback on the child, then posts InviteSelectUsers on the
 * shared action view model, so the sheet closes with result 1 when the child invokes that
 * callback.
 */
package io.valleria.app.features.home.room.filtered

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import app.binding.ConstraintToolbarBinding
import app.fontscale.onPress
import com.airbnb.mvrx.args
import io.valleria.app.ViewIds
import io.valleria.app.features.home.room.list.RoomListFragment
import io.valleria.app.features.home.room.list.RoomListParams
import io.valleria.app.features.home.room.list.actions.RoomListQuickActionsSharedAction
import io.valleria.app.features.home.room.list.actions.RoomListQuickActionsSharedActionViewModel
import io.valleria.core.extensions.toArgsBundle
import io.valleria.core.platform.VectorBaseBottomSheetDialogFragment
import io.valleria.core.room.RoomListDisplayMode
import kotlinx.parcelize.Parcelize
import kotlin.reflect.KClass

class FilteredRoomsBottomSheet : VectorBaseBottomSheetDialogFragment<ConstraintToolbarBinding>() {

    val args: Args by args()

    private lateinit var sharedActionViewModel: RoomListQuickActionsSharedActionViewModel

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ConstraintToolbarBinding {
        return ConstraintToolbarBinding.inflate(inflater, container, false)
    }

    /**
     * Returns null before the child transaction has run, or if the tagged fragment is not a
     * RoomListFragment; callers then skip their action without error.
     */
    private fun getRoomListFragment(): RoomListFragment? {
        return childFragmentManager.findFragmentByTag(FRAGMENT_TAG) as? RoomListFragment
    }

    /**
     * Adds the child only when no fragment carries FRAGMENT_TAG, so a child the child fragment
     * manager restores after recreation is neither replaced nor duplicated.
     */
    private fun showFragment(fragmentClass: KClass<out Fragment>, bundle: Bundle) {
        if (childFragmentManager.findFragmentByTag(FRAGMENT_TAG) == null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(ViewIds.constraintFrameContainer, fragmentClass.java, bundle, FRAGMENT_TAG).commit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Obtained from the activity's provider, so this instance is shared beyond this sheet.
        sharedActionViewModel =
            activityViewModelProvider.get(RoomListQuickActionsSharedActionViewModel::class.java)

        views.toolbar.setNavigationOnClickListener {
            this.dismiss()
        }

        val params = RoomListParams(RoomListDisplayMode.SELECT_ROOMS, args.inviteUserId)
        showFragment(
            RoomListFragment::class,
            params.toArgsBundle()!!
        )

        views.inputField.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                getRoomListFragment()?.filterRoomsWith(text.toString())
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        views.titleView.onPress {
            getRoomListFragment()?.setCloseCallback {
                setBottomSheetResult(1)
                dismiss()
            }
            sharedActionViewModel.post(RoomListQuickActionsSharedAction.InviteSelectUsers)
        }

        // Tapping the frame swaps the subtitle for the input field, focuses the field and asks for
        // the soft keyboard.
        views.frameContainer.setOnClickListener {
            views.inputField.visibility = View.VISIBLE
            views.subtitleView.visibility = View.GONE
            views.inputField.requestFocus()
            val inputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(views.inputField, InputMethodManager.SHOW_IMPLICIT)
        }

        // commit() runs asynchronously, so the query is set after a short delay. setText then
        // fires onTextChanged, which can only apply the initial filter once the child fragment is
        // attached.
        views.frameContainer.postDelayed({
            views.inputField.setText(args.queryText)
        }, 100)
    }

    override val showExpanded: Boolean = true

    companion object {
        private const val FRAGMENT_TAG = "RoomListFragment"

        fun newInstance(inviteUserId: String, queryText: String? = null): FilteredRoomsBottomSheet {
            return FilteredRoomsBottomSheet().apply {
                arguments = Args(inviteUserId = inviteUserId, queryText = queryText).toArgsBundle()
            }
        }

        @Parcelize
        data class Args(val inviteUserId: String? = null, val queryText: String? = null) :
            Parcelable
    }

}
