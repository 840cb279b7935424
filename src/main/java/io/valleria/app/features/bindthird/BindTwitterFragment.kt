/*
 * Shows whether the user's account is linked to a Twitter account and lets them link or unlink it.
 * The activity-scoped BindThirdViewModel holds twitterAccount. onViewCreated subscribes to that
 * value to switch the layout between its connected and disconnected looks. The connect button
 * either asks the user to confirm an unbind, which sends UnBindTwitter, or starts the provider's
 * login. The login's observed state forwards the fetched profile to the view model as
 * OnTwitterResult.
 */
package io.valleria.app.features.bindthird

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import auth.TwitterAuthProvider as TwitterAuthResult
import io.valleria.app.features.home.AvatarRenderer
import app.binding.DetailBinding2
import app.fontscale.bindClick as bindOnClick
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import app.dialog.factory.DialogShortcuts
import io.valleria.app.core.utils.openExternalUrl
import io.valleria.chat.api.session.room.model.ThirdAccountContent
import io.valleria.core.analytics.plan.MobileScreen
import app.matrix.MatrixItem
import javax.inject.Inject
import app.resources.ResourceIds
import io.valleria.chat.api.Matrix as MatrixProvider

class BindTwitterFragment() : Hilt_BindTwitterFragment<DetailBinding2>() {

    @Inject
    lateinit var matrix: MatrixProvider

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): DetailBinding2 {
        return DetailBinding2.inflate(layoutInflater, container, false)
    }

    /**
     * Scoped to the activity, so other fragments in the same activity see the same binding state.
     */
    private val sharedViewModel: BindThirdViewModel by activityViewModel()

    @Inject
    lateinit var avatarRenderer: AvatarRenderer

    @SuppressLint("SetTextI18n")
    private fun bindThirdAccountInfo(account: ThirdAccountContent?) {
        if(account?.config==null){
            views.connectButtonView.setText(ResourceIds.connect)
            views.accountLinkView.visibility = View.GONE
        }else{
            views.accountLinkView.visibility = View.VISIBLE
            views.connectButtonView.setText(ResourceIds.unbind)
            val config = account.config
            // The null check above covers config, but the compiler cannot smart-cast a property,
            // hence the non-null assertion.
            avatarRenderer.render(MatrixItem.Source(config!!.uid, config.userName, config.avatar), views.userAvatar, 19)
            views.rightLabel.text = config.userName
            views.leftLabel.text = "@${config.uid}"
            views.accountLinkView.setOnClickListener {
                requireContext().openExternalUrl("https://twitter.com/@${config.uid}")
            }
        }
    }

    private fun observeResult(auth: TwitterAuthResult) {

        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // re-added in the next onViewCreated.
        auth.getState().observe(viewLifecycleOwner){
            if (it.isSuccess && it.data != null) {
                // The profile is read from the provider, not from the state object; a null profile
                // means nothing is sent.
                val payload =
                    auth.getProfile()
                if (payload != null) {
                    sharedViewModel.handle(BindThirdAction.OnTwitterResult(payload as Map<String, Any>))
                }
            } else {
                  // A failure shows a dialog only when code is nonzero and token is non-null; the
                  // token text becomes the exception message.
                  it.token?.takeIf { _ -> it.code != 0 }?.let { e -> Exception(e) }?.let {e->
                      displayErrorDialog(e, getString(ResourceIds.bind_failed))
                  }
            }

        }
    }

    override fun invalidate() = withState(sharedViewModel) {
        super.invalidate()

        // When canBindX is false the button is hidden entirely, leaving no way to start binding or
        // unbinding from here.
        views.connectButtonView.isVisible = it.canBindX
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsScreenName = MobileScreen.ScreenName.CreateSpaceDone
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeResult(matrix.twitterAuthProvider())

        views.connectButtonView.bindOnClick(){
            withState(sharedViewModel){
                // The choice rests on the current value: a non-null account asks to unbind, and a
                // null one starts a new login.
                if(it.twitterAccount.invoke()!=null){
                    DialogShortcuts.showMessageDialog(
                        requireActivity(),
                        ResourceIds.unbind,
                        ResourceIds.unbind_confirm,
                        negativeTextRes = ResourceIds.cancel,
                        positiveTextRes = ResourceIds.logout
                    ) {
                        // Sent only from the dialog's positive button, so cancelling leaves the
                        // account bound.
                        sharedViewModel.handle(BindThirdAction.UnBindTwitter)
                    }
                }
                else{
                    matrix.twitterAuthProvider().login(requireActivity())
                }
            }
        }

        sharedViewModel.onEach(BindThirdState::twitterAccount) {
            // Loading, failure and uninitialized states all reset the layout to its disconnected
            // look until a Success arrives.
            if(it is Success){
                bindThirdAccountInfo(it.invoke())
            }else{
                views.connectButtonView.setText(ResourceIds.connect)
                views.accountLinkView.visibility = View.GONE
            }
        }


    }


}
