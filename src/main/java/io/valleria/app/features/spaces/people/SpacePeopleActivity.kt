package io.valleria.app.features.spaces.people

import android.content.Context
import android.content.Intent
import app.binding.FragmentContainerBinding
import com.airbnb.mvrx.Mavericks
import dagger.hilt.android.AndroidEntryPoint

/** Shows the members of a space ([SpacePeopleArgs]) in [SpacePeopleFragment]. */
@AndroidEntryPoint
class SpacePeopleActivity : Hilt_SpacePeopleActivity<FragmentContainerBinding>() {

    override fun getBinding(): FragmentContainerBinding = FragmentContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        if (supportFragmentManager.findFragmentById(views.contentView.id) == null) {
            supportFragmentManager.beginTransaction()
                .replace(views.contentView.id, SpacePeopleFragment::class.java, intent.extras)
                .commitNow()
        }
    }

    companion object {
        fun newIntent(context: Context, spaceId: String): Intent =
            Intent(context, SpacePeopleActivity::class.java).putExtra(Mavericks.KEY_ARG, SpacePeopleArgs(spaceId))
    }
}
