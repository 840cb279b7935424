/*
 * Fills the drawer's header once, when its view is made. It reads the user from the session's user
 * service by the session's own id and renders that through a MatrixItem. Nothing updates the
 * header afterwards, so a change to the name or avatar shows only on the next view.
 */
package io.valleria.app.features.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FragmentHomeDrawerBinding
import app.matrix.MatrixItem
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.permalink.PermalinkFactory
import io.valleria.auth.api.session.Session
import io.valleria.core.resources.BuildMeta
import javax.inject.Inject

/** The home's drawer: the signed-in user's avatar, name and id, and the app's version. */
@AndroidEntryPoint
class HomeDrawerFragment : Hilt_HomeDrawerFragment<FragmentHomeDrawerBinding>() {

    @Inject lateinit var session: Session
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var buildMeta: BuildMeta
    @Inject lateinit var permalinkFactory: PermalinkFactory

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeDrawerBinding =
        FragmentHomeDrawerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The user may not be known; then user is null and the item carries only the id, with no
        // name or avatar.
        val user = session.userService().getUser(session.myUserId)
        val item = MatrixItem.UserItem(session.myUserId, user?.displayName, user?.avatarUrl)
        views.name.text = item.getBestName()
        views.userId.text = item.id
        avatarRenderer.render(item, views.avatar)
        // The version string resource takes the version name and then the build number.
        views.version.text = getString(R.string.home_drawer_version, buildMeta.versionName, buildMeta.buildNumber)
    }
}
