package app.text2

import android.graphics.drawable.Drawable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import androidx.core.text.HtmlCompat
import app.image.ImageGetter
import app.style.TextStyleSpec
import kotlin.math.roundToInt

/**
 * [html] as spans. Images come from [imageGetter], sized in dp and no wider than the style's
 * maximum width; compat mode keeps the legacy block spacing. With an [interceptor], a tap on a link
 * goes to it instead of opening the link.
 */
internal class HtmlText(
    densityConverter: PxConverter,
    html: String,
    styleConfig: TextStyleSpec,
    imageGetter: ImageGetter,
    htmlCompatMode: Boolean,
    interceptor: Function2<View, InterceptorEvent, Unit>?,
) : SpannableStringBuilder(
    HtmlCompat.fromHtml(
        html,
        if (htmlCompatMode) HtmlCompat.FROM_HTML_MODE_LEGACY else HtmlCompat.FROM_HTML_MODE_COMPACT,
        SizedImages(imageGetter, densityConverter, styleConfig.size.maximumWidth),
        null,
    )
) {
    init {
        if (interceptor != null) {
            for (span in getSpans(0, length, URLSpan::class.java)) {
                val start = getSpanStart(span)
                val end = getSpanEnd(span)
                removeSpan(span)
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = interceptor(widget, InterceptorEvent.LinkClicked(span.url))
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    private class SizedImages(private val images: ImageGetter, private val px: PxConverter, private val maxWidth: Int?) : Html.ImageGetter {
        override fun getDrawable(source: String?): Drawable? = images.getDrawable(source)?.apply {
            var width = px.dpToPx(intrinsicWidth.coerceAtLeast(0))
            var height = px.dpToPx(intrinsicHeight.coerceAtLeast(0))
            if (maxWidth != null && width > maxWidth) {
                height = height * maxWidth / width
                width = maxWidth.toFloat()
            }
            setBounds(0, 0, width.roundToInt(), height.roundToInt())
        }
    }
}
