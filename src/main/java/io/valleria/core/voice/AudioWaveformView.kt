package io.valleria.core.voice

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import io.valleria.app.R

/** The waveform of an audio message: one bar per amplitude (0 to 1024), side by side. */
class AudioWaveformView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    var waveform: List<Int> = emptyList()
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = context.getColor(R.color.timeline_text) }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((resources.displayMetrics.density * DEFAULT_HEIGHT_DP).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        if (waveform.isEmpty()) return
        val barWidth = width.toFloat() / waveform.size
        waveform.forEachIndexed { index, amplitude ->
            val barHeight = height * amplitude.coerceIn(1, MAX_AMPLITUDE) / MAX_AMPLITUDE.toFloat()
            val left = index * barWidth
            canvas.drawRect(left, (height - barHeight) / 2, left + barWidth * BAR_FILL, (height + barHeight) / 2, paint)
        }
    }

    private companion object {
        const val MAX_AMPLITUDE = 1024
        const val DEFAULT_HEIGHT_DP = 24
        const val BAR_FILL = 0.6f
    }
}
