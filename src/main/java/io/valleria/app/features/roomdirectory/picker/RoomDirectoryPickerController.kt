/*
 * Turns the picker's view state into Epoxy rows. When the directories have loaded, it adds a
 * header row for each server, followed by a row for each of that server's directories. When
 * loading failed, it adds a single error row instead. While the state is uninitialized or loading,
 * no rows appear above the add-server field. The field and the add button are always built last.
 * The controller keeps no state apart from the callback and the directory to mark, and every click
 * or text change goes out through Callback.
 */
package io.valleria.app.features.roomdirectory.picker

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import io.valleria.app.R
import io.valleria.app.features.form.FormEditTextItem_
import io.valleria.app.features.form.FormMenuItem
import io.valleria.app.features.form.FormSubmitButtonItem_
import io.valleria.core.error.ErrorFormatter
import io.valleria.core.resources.ColorProvider
import io.valleria.core.resources.StringProvider
import io.valleria.core.utils.DimensionConverter

/** Each server with its directories (the one searched checked), then the field to add a server by its name. */
class RoomDirectoryPickerController(
    private val stringProvider: StringProvider,
    colorProvider: ColorProvider,
    dimensionConverter: DimensionConverter,
    private val errorFormatter: ErrorFormatter
) : TypedEpoxyController<RoomDirectoryPickerViewState>() {

    /**
     * Implemented by the picker fragment. Every row listener calls through this interface, so
     * clicks do nothing while the callback is null.
     */
    interface Callback {
        fun onRoomDirectoryClicked(roomDirectoryData: RoomDirectoryData)
        fun onRemoveServer(server: String)
        fun onEnterServerChange(server: String)
        fun onSubmitServer()
    }

    /**
     * The picker fragment sets this in onViewCreated and clears it in onDestroyView.
     */
    var callback: Callback? = null

    /** The directory the room directory searches. */
    var currentRoomDirectoryData: RoomDirectoryData? = null

    /**
     * Changing currentRoomDirectoryData does not rebuild the rows by itself. The check marks
     * follow it only on the next setData.
     */
    override fun buildModels(data: RoomDirectoryPickerViewState?) {
        // A null state builds no rows at all, not even the add-server field.
        val state = data ?: return
        // Uninitialized and Loading fall to the else branch. Header rows take their id from the
        // server name, so Epoxy can match them across rebuilds.
        when (val async = state.asyncDirectories) {
            is Success -> async().forEach { server ->
                RoomDirectoryServerItem_()
                    .id("server_${server.serverName}")
                    .serverName(server.serverName)
                    .serverDescription(server.description)
                    .canRemove(server.isUserDefined)
                    .removeListener { callback?.onRemoveServer(server.serverName) }
                    .addTo(this)
                // A directory is checked only when both its homeServer and its
                // thirdPartyInstanceId equal the current directory's. For example, if the current
                // directory is homeserver A with no instance id, A's own directory is checked, but
                // a directory on A with instance id X is not.
                server.directories.forEach { directory ->
                    RoomDirectoryItem_()
                        .id("directory_${server.serverName}_${directory.thirdPartyInstanceId}")
                        .directoryName(directory.displayName)
                        .directoryAvatarUrl(directory.avatarUrl)
                        .checked(currentRoomDirectoryData.let { it != null && it.homeServer == directory.homeServer && it.thirdPartyInstanceId == directory.thirdPartyInstanceId })
                        .globalListener { callback?.onRoomDirectoryClicked(directory) }
                        .addTo(this)
                }
            }
            is Fail -> FormMenuItem(FormMenuItem.Row(errorFormatter.toHumanReadable(async.error), showArrow = false)).id("error").addTo(this)
            else -> Unit
        }
        // This field is built in every state. It is disabled while addingServer is true. Each text
        // change goes back as SetServerUrl, and that action also clears the shown error.
        FormEditTextItem_()
            .id("server_name")
            .enabled(!state.addingServer)
            .value(state.enteredServer)
            .hint(stringProvider.getString(R.string.directory_add_a_new_server_hint))
            .errorMessage(state.addServerError)
            .onTextChange { callback?.onEnterServerChange(it.toString()) }
            .addTo(this)
        // Disabled together with the field while a server is being checked, so a second submit
        // cannot start during a check.
        FormSubmitButtonItem_()
            .id("add_server")
            .enabled(!state.addingServer)
            .buttonTitle(stringProvider.getString(R.string.directory_add_a_new_server))
            .buttonClickListener { callback?.onSubmitServer() }
            .addTo(this)
    }
}
