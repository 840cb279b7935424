package io.valleria.app.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import charts.ChartView

class CompatKonfetti(context: Context, attrs: AttributeSet?) :
    ChartView(context, attrs) {
    /**
     * Only calls super, so visibility handling stays that of ChartView.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
    }
}
