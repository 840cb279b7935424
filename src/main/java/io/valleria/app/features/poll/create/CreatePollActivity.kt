/*
 * Opens the poll form for the room given in its intent. getIntent stores CreatePollArgs under
 * Mavericks.KEY_ARG, from which Mavericks builds the view model's first state, and
 * CreatePollFragment reaches the same view model through activityViewModel.
 */
package io.valleria.app.features.poll.create

import android.content.Context
import android.content.Intent
import app.binding.ContainerBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import dagger.hilt.android.AndroidEntryPoint

/** Makes a poll in a room: hosts the form, whose view model is shared with this activity. */
@AndroidEntryPoint
class CreatePollActivity : Hilt_CreatePollActivity<ContainerBinding>() {

    private val viewModel: CreatePollViewModel by viewModel()

    override fun getBinding(): ContainerBinding = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        // After recreation the fragment manager restores the fragment itself, so it is added only
        // the first time.
        if (isFirstCreation()) {
            supportFragmentManager.beginTransaction()
                .replace(views.fragmentContainer.id, CreatePollFragment::class.java, null)
                .commit()
        }
    }

    companion object {
        fun getIntent(context: Context, args: CreatePollArgs): Intent =
            Intent(context, CreatePollActivity::class.java).putExtra(Mavericks.KEY_ARG, args)
    }
}
