/*
 * Draws a scanner overlay: four corner brackets around a centred frame, and a horizontal laser
 * line that sweeps down inside it. onMeasure and setFrameSize recompute the frame rectangle from a
 * dp size. onDraw paints the overlay and then invalidates just that rectangle, so drawing repeats
 * every frame with the laser moved by the elapsed time.
 */
package app.scanner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.Size
import android.view.View
import kotlin.math.max
import kotlin.math.min
import scanning.ScanDimens

class LaserFrameView(context: Context) : View(context) {
  protected var frameWidth: Int = 0
  protected var frameHeight: Int = 0
  protected var cornerLength: Int = 0
  protected var laserY: Int = 0
  private var framePaint = Paint()
  private var laserPaint = Paint()
  var frameRect = Rect()
  private var frameSize = DEFAULT_SIZE
  private var lastDrawTime: Long = System.currentTimeMillis()

  init {
    initPaints(context)
  }

  private fun updateFrameSize() {
    // The dp size is scaled to pixels by display density, then clamped to at least 100 px and at
    // most the view size minus 80. For example, 300 dp at density 2 gives 600 px, which becomes
    // 420 in a 500 px wide view.
    val widthPx = (frameSize.width * context.resources.displayMetrics.density).toInt()
    val heightPx = (frameSize.height * context.resources.displayMetrics.density).toInt()

    frameWidth = max(100, min(widthPx, measuredWidth - 80))
    frameHeight = max(100, min(heightPx, measuredHeight - 80))

    // Halves are truncated, so an odd frame size gives a rectangle one pixel narrower or shorter.
    frameRect.left = measuredWidth / 2 - frameWidth / 2
    frameRect.right = measuredWidth / 2 + frameWidth / 2
    frameRect.top = measuredHeight / 2 - frameHeight / 2
    frameRect.bottom = measuredHeight / 2 + frameHeight / 2
  }

  private fun drawCorners(canvas: Canvas) {
    val left = frameRect.left.toFloat()
    val top = frameRect.top.toFloat()
    val right = frameRect.right.toFloat()
    val bottom = frameRect.bottom.toFloat()

    canvas.drawLine(left, top, left, top + cornerLength, framePaint)
    canvas.drawLine(left, top, left + cornerLength, top, framePaint)
    canvas.drawLine(left, bottom, left, bottom - cornerLength, framePaint)
    canvas.drawLine(left, bottom, left + cornerLength, bottom, framePaint)
    canvas.drawLine(right, top, right - cornerLength, top, framePaint)
    canvas.drawLine(right, top, right, top + cornerLength, framePaint)
    canvas.drawLine(right, bottom, right, bottom - cornerLength, framePaint)
    canvas.drawLine(right, bottom, right - cornerLength, bottom, framePaint)
  }

  private fun drawLaser(canvas: Canvas, event: Long) {
    // Once the laser leaves the frame, it restarts at the top edge.
    if (laserY > frameRect.bottom || laserY < frameRect.top) {
      laserY = frameRect.top
    }
    canvas.drawLine(
        frameRect.left + 5f,
        laserY.toFloat(),
        frameRect.right - 5f,
        laserY.toFloat(),
        laserPaint
    )
    // Advances a quarter pixel per elapsed millisecond, truncated, so a 16 ms gap moves it 4 px.
    laserY += (event / 4).toInt()
  }

  private fun initPaints(context: Context) {
    framePaint = Paint()
    framePaint.style = Paint.Style.STROKE
    framePaint.strokeWidth = 5f

    laserPaint.style = Paint.Style.STROKE
    laserPaint.strokeWidth = 5f

    cornerLength = context.resources.getDimensionPixelSize(ScanDimens.CORNER_LENGTH)
  }

  public override fun onDraw(canvas: Canvas) {
    val currentTime = System.currentTimeMillis()
    // Milliseconds since the previous draw, used as the laser's step.
    val event = currentTime - lastDrawTime

    super.onDraw(canvas)

    drawCorners(canvas)
    drawLaser(canvas, event)

    lastDrawTime = System.currentTimeMillis()
    // Requesting another redraw of the frame area keeps the animation running without outside
    // calls.
    invalidate(frameRect)
  }

  public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    updateFrameSize()
  }

  fun setFrameColor(color: Int) {
    framePaint.color = color
  }

  fun setLaserColor(color: Int) {
    laserPaint.color = color
  }

  fun setFrameSize(size: Size?) {
    // Null falls back to 300 by 150 dp, and the frame is re-derived at once from the current
    // measured dimensions.
    frameSize = size ?: DEFAULT_SIZE
    updateFrameSize()
  }

  companion object {
    private val DEFAULT_SIZE = Size(300, 150)
  }
}
