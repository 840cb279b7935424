/*
 * Sets up rooms and screens for Robolectric tests: lobbyWith creates a public room as one session
 * and joins it as another, and openRoomScreen makes a session active and then builds that room's
 * activity around it.
 */
package io.valleria.app.features.home.room.detail

import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The public room "Lobby" that [alice] made and [bob] joined. */
internal fun lobbyWith(alice: Session, bob: Session): String = runBlocking {
    val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Lobby", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
    // Bob joins with the id that createRoom has just returned, so both sessions end up in the same
    // room.
    bob.roomService.joinRoom(roomId)
    roomId
}

/** The room screen of [roomId], opened with [session] as the app's active session. */
internal fun openRoomScreen(session: Session, roomId: String): TimelineFragment {
    val app = RuntimeEnvironment.getApplication() as MainApplication
    // The session is made active before the activity is built, so the screen opens under it.
    app.activeSessionHolder.setActiveSession(session)
    // setup() takes the activity through create, start and resume, so its fragment exists when it
    // is looked up below.
    val activity = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(app, TimelineArgs(roomId))).setup().get()
    return activity.supportFragmentManager.findFragmentById(R.id.roomDetailContainer) as TimelineFragment
}
