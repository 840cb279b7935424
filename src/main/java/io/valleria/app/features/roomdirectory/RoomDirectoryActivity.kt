/*
 * Hosts the room directory's search screen and carries out the actions that screen asks for. It
 * creates the shared view model, adds the search fragment on first creation and collects the
 * shared action stream. That stream makes it open room creation with the given name or finish.
 */
package io.valleria.app.features.roomdirectory

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.ContainerBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/** The public room directory: it hosts the search and opens the room creation that it asks for. */
@AndroidEntryPoint
class RoomDirectoryActivity : Hilt_RoomDirectoryActivity<ContainerBinding>() {

    @Inject lateinit var roomDirectoryViewModelFactory: RoomDirectoryViewModel.Factory

    private val roomDirectoryViewModel: RoomDirectoryViewModel by viewModel()
    private val sharedActionViewModel by lazy { ViewModelProvider(this)[RoomDirectorySharedActionViewModel::class.java] }

    override fun getBinding(): ContainerBinding = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        // Reading the property creates the view model with the activity, before the fragment looks
        // it up at activity scope.
        roomDirectoryViewModel
        // Only on first creation; after a recreation, the fragment manager restores the fragment,
        // and replacing it would drop its state.
        if (isFirstCreation()) {
            supportFragmentManager.beginTransaction()
                .replace(views.fragmentContainer.id, PublicRoomsFragment::class.java, null)
                .commit()
        }
        // Collected in the activity's lifecycle scope, so actions stop being handled once it is
        // destroyed.
        sharedActionViewModel.stream()
            .onEach { action ->
                when (action) {
                    is RoomDirectorySharedAction.CreateRoom -> navigator.openCreateRoom(this, action.initialName)
                    RoomDirectorySharedAction.Close -> finish()
                }
            }
            .launchIn(lifecycleScope)
    }

    companion object {
        /**
         * The argument goes under Mavericks.KEY_ARG, where the view state's RoomDirectoryArgs
         * constructor picks it up as the initial search.
         */
        fun getIntent(context: Context, initialFilter: String = ""): Intent =
            Intent(context, RoomDirectoryActivity::class.java).putExtra(Mavericks.KEY_ARG, RoomDirectoryArgs(initialFilter))
    }
}
