/*
 * Renders four Epoxy models in a real EpoxyRecyclerView inside a Robolectric activity and checks
 * their bound text, their checked state and their click listeners. The list is laid out by hand
 * after the main looper runs, because model builds are posted and view holders exist only for
 * laid-out positions. A rebuild after the controller's state changes rebinds the same position
 * with the new text. A blank form item that gets no height on a later bind goes back to the
 * layout's wrap-content height.
 */
package app.fontscale

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.epoxy.items.GenericButtonItem
import app.epoxy.items.GenericTitleItem
import app.text.FormattedEvent
import bottomsheet.BottomSheetRadioActionItem
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import io.valleria.app.R
import io.valleria.app.features.form.FormBlankItem
import io.valleria.app.features.form.FormBlankItem_
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EpoxyItemsTest {

    /**
     * The mutable loadingText lets a later build produce a changed model. The clicked list and
     * radioClicks record what each listener received.
     */
    private class ListController : EpoxyController() {
        var loadingText = "Loading"
        val clicked = mutableListOf<View>()
        var radioClicks = 0

        override fun buildModels() {
            GenericTitleItem().id("title").title(FormattedEvent("Networks")).addTo(this)
            LoadingItem().id("loading").loadingText(loadingText).addTo(this)
            GenericButtonItem().id("button").text("Retry").itemClickAction { view: View -> clicked += view; Unit }.addTo(this)
            BottomSheetRadioActionItem().id("radio").title("Public").selected(true).listener { radioClicks++; Unit }.addTo(this)
        }
    }

    /**
     * The steps must run in this order: the controller is attached before the build request, and
     * settle runs the posted build and then lays the list out.
     */
    private fun show(controller: ListController): EpoxyRecyclerView {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = EpoxyRecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        activity.setContentView(list)
        list.setController(controller)
        controller.requestModelBuild()
        settle(list)
        return list
    }

    /**
     * Without the explicit measure and layout at 1080×1920, findViewHolderForAdapterPosition would
     * return null for rows that were never bound.
     */
    private fun settle(list: EpoxyRecyclerView) {
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    /**
     * The !! calls make a missing row or view fail the test at once.
     */
    private fun text(list: EpoxyRecyclerView, position: Int, id: Int): CharSequence =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id)!!.text

    @Test
    fun controllerRendersTheItemsAndTheirClicksReachTheListeners() {
        val controller = ListController()
        val list = show(controller)

        assertEquals(4, list.adapter!!.itemCount)
        assertEquals("Networks", text(list, 0, R.id.titleItemText).toString())
        assertEquals("Loading", text(list, 1, R.id.loading_item_text).toString())
        val button = list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.button_item_button)
        assertEquals("Retry", (button as TextView).text.toString())
        val radio = list.findViewHolderForAdapterPosition(3)!!.itemView
        // selected(true) reaches the radio button as its checked state.
        assertTrue(radio.findViewById<android.widget.RadioButton>(R.id.bottom_sheet_radio_button)!!.isChecked)

        button.performClick()
        radio.performClick()
        assertEquals(1, controller.clicked.size)
        // The listener gets the clicked button view itself.
        assertSame(button, controller.clicked[0])
        // Clicking the whole radio row reaches the listener once.
        assertEquals(1, controller.radioClicks)
    }

    @Test
    fun aChangedAttributeIsBoundAgainOnTheNextBuild() {
        val controller = ListController()
        val list = show(controller)

        controller.loadingText = "Still loading"
        controller.requestModelBuild()
        // The rebuild is posted, so settle runs it before row 1 is read again.
        settle(list)

        assertEquals("Still loading", text(list, 1, R.id.loading_item_text).toString())
    }

    @Test
    fun aBlankItemWithoutAHeightShowsTheLayoutsHeightOnAViewThatHadOne() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val holder = FormBlankItem.Holder().apply { view = activity.layoutInflater.inflate(R.layout.form_blank_item, null) }
        // The first bind sets a 20 height, so the second bind has a changed value to undo.
        FormBlankItem_().blankHeight(20f).bind(holder)
        FormBlankItem_().bind(holder)
        // A bind without blankHeight puts WRAP_CONTENT back instead of keeping the earlier height.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, holder.blankView.layoutParams.height)
    }
}
