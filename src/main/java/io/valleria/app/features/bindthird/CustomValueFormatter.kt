/*
 * Pie label formatter that ignores the float value. It formats the BigDecimal stored as the
 * entry's data, then appends caName after a space.
 */
package io.valleria.app.features.bindthird

import android.annotation.SuppressLint
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import io.valleria.app.features.home.room.list.RoomSummaryFormatter
import java.math.BigDecimal

class CustomValueFormatter(val caName: String) : ValueFormatter() {
    @SuppressLint("DefaultLocale")
    override fun getPieLabel(value: Float, pieEntry: PieEntry): String {
        // Each entry must carry a non-null BigDecimal as data, or the cast throws.
        return String.format("%s %s", RoomSummaryFormatter.formatBigDecimal(pieEntry.data as BigDecimal,0), caName)
    }


}
