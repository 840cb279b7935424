package io.valleria.app.features.roomdirectory

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.RoomDirectoryVisibility
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** Every view under this one, itself first. */
internal fun View.allViews(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).allViews() } }.orEmpty())

/** The views of type [V] that the list shows, once laid out on a phone-sized screen. */
internal inline fun <reified V : View> RecyclerView.shown(): List<V> {
    ShadowLooper.idleMainLooper()
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return allViews().filterIsInstance<V>().filter { it.isShown }
}

/** Taps the row of the list whose text reads [label] (the nearest clickable view holding it). */
internal fun RecyclerView.tap(label: String) {
    var row: View = shown<android.widget.TextView>().first { it.text.toString() == label }
    while (!row.hasOnClickListeners()) row = row.parent as View
    row.performClick()
}

/** FileProvider keeps each authority's roots for the whole process while each test has its own data folder: a test that shares a file forgets them first. */
internal fun forgetFileProviderRoots() =
    (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

/** Public rooms named [names] made by this user, in the homeserver's directory; their ids. */
internal fun Session.createPublicRooms(vararg names: String): List<String> = runBlocking {
    names.map { name -> roomService.createRoom(CreateRoomParams(name = name, visibility = RoomDirectoryVisibility.PUBLIC, preset = CreateRoomPreset.PRESET_PUBLIC_CHAT)) }
}

/** The room directory as the app's signed-in user opens it. */
internal fun openRoomDirectory(context: Context): RoomDirectoryActivity =
    Robolectric.buildActivity(RoomDirectoryActivity::class.java, RoomDirectoryActivity.getIntent(context)).setup().get()

internal fun RoomDirectoryActivity.list() = (supportFragmentManager.fragments.single() as PublicRoomsFragment).views

internal fun RoomDirectoryActivity.roomNames(): List<String> =
    list().listView.shown<TextView>().filter { it.id == io.valleria.app.R.id.room_name }.map { it.text.toString() }
