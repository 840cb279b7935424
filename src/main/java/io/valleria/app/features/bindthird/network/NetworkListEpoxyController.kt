/*
 * Turns NetworkListState into Epoxy rows according to the state of newtWorkList: a loading row, a
 * title followed by one row per network, or an error row. A tap on a network row is passed on
 * through interactionListener, which the owner of this controller sets.
 */
package io.valleria.app.features.bindthird.network

import io.valleria.app.features.home.AvatarRenderer
import app.epoxy.items.GenericTitleItem
import app.fontscale.ErrorWithRetryItemModel
import app.fontscale.LoadingItem
import app.matrix.MatrixItem
import app.resources.ResourceIds
import io.valleria.core.resources.StringProvider
import app.text.FormattedEvent

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized

import io.valleria.chat.api.session.room.model.ChainInfo

class NetworkListEpoxyController(
  private val stringProvider: StringProvider,
  private val avatarRenderer: AvatarRenderer
) : TypedEpoxyController<NetworkListState>() {

  interface InteractionListener {
    fun onNetworkSelected(network: ChainInfo)
  }

  /**
   * The click lambdas read this field when a row is tapped, not when models are built. A listener
   * set after building still takes effect, and a null listener makes taps do nothing.
   */
  var interactionListener: InteractionListener? = null

  override fun buildModels(data: NetworkListState?) {
    // A null state builds no models.
    val state = data ?: return
    when (state.newtWorkList) {
      // Uninitialized builds no rows, so the list stays empty.
      Uninitialized -> Unit

      is Loading -> {
        add(LoadingItem().apply {
          id("loading")
          loadingText(stringProvider.getString(ResourceIds.loading))
        })
      }

      is Success -> {
        add(GenericTitleItem().apply {
          id("title")
          title(FormattedEvent(stringProvider.getString(ResourceIds.networkListTitle)))
        })
        // Each network's name is used as its Epoxy id, its label and its selection key. Names must
        // therefore be unique for the ids to be distinct.
        state.newtWorkList.invoke().forEach {
          networkItem {
            id(it.name)
            name(it.name)
            avatarRenderer(this@NetworkListEpoxyController.avatarRenderer)
            // A row is marked as selected only when its name equals selectNetworkName.
            izSelect(it.name == state.selectNetworkName)
            // The name fills both of the first two fields, and the logo supplies the avatar image.
            matrix(MatrixItem.Info(it.name, it.name, it.logo))
            listener { _ ->
              interactionListener?.onNetworkSelected(it)
            }
          }
        }
      }

      is Fail -> {
        add(ErrorWithRetryItemModel().apply {
          id("error")
          text(
            stringProvider.getString(
              ResourceIds.networkListError
            )
          )
          listener {

          }
        })
      }
    }
  }

}
