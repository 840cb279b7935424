package com.jetradarmobile.snowfall

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.random.Random

/**
 * Stand-in for the Snowfall library's view (com.jetradarmobile, not served by a registry): white
 * flakes fall from its top; while it falls, a flake that leaves the bottom comes back at the top,
 * and once stopped the flakes still in the air fall out.
 */
class SnowfallView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private class Flake(var x: Float, var y: Float, val speed: Float, val radius: Float)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val flakes = mutableListOf<Flake>()
    private var falling = false

    fun restartFalling() {
        flakes.clear()
        repeat(FLAKES) { flakes += Flake(Random.nextFloat(), -Random.nextFloat() * height, 2f + Random.nextFloat() * 6f, 2f + Random.nextFloat() * 4f) }
        falling = true
        invalidate()
    }

    fun stopFalling() {
        falling = false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val it = flakes.iterator()
        while (it.hasNext()) {
            val flake = it.next()
            canvas.drawCircle(flake.x * width, flake.y, flake.radius, paint)
            flake.y += flake.speed
            if (flake.y > height + flake.radius) {
                if (falling) flake.apply { x = Random.nextFloat(); y = -radius } else it.remove()
            }
        }
        if (flakes.isNotEmpty()) postInvalidateOnAnimation()
    }

    private companion object {
        const val FLAKES = 150
    }
}
