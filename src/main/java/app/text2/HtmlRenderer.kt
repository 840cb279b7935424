/*
 * Declares a single-method HTML renderer and a factory that binds the context, style, image
 * loading and compat mode once. Each render call then builds a new HtmlText for the given HTML.
 */
package app.text2

import android.content.Context
import android.view.View
import app.image.ImageGetter
import app.style.TextStyleSpec

/**
 *  HTML 内容到 CharSequence 的渲染器
 * */
fun interface HtmlRenderer {
    fun render(html: String): CharSequence

    companion object HtmlRendererFactory {
        fun make(
            context: Context,
            styleConfig: TextStyleSpec,
            imageGetter: ImageGetter,
            htmlCompatMode: Boolean,
            interceptor: Function2<View, InterceptorEvent, Unit>? = null
        ): HtmlRenderer {
            // One converter is created per factory call and shared by every render from the
            // returned renderer.
            val densityConverter = DensityConverter(context)
            // The lambda only captures the configuration, and no parsing happens until render is
            // invoked.
            return HtmlRenderer { html ->
                create(
                    densityConverter,
                    styleConfig,
                    imageGetter,
                    htmlCompatMode,
                    interceptor,
                    html
                )
            }
        }

        /**
         * HtmlText is returned directly as the renderer's CharSequence result.
         */
        private fun create(
            densityConverter: DensityConverter,
            styleConfig: TextStyleSpec,
            imageGetter: ImageGetter,
            htmlCompatMode: Boolean,
            interceptor: Function2<View, InterceptorEvent, Unit>?,
            html: String
        ): HtmlText =
            HtmlText(densityConverter, html, styleConfig, imageGetter, htmlCompatMode, interceptor)
    }
}
