/*
 * Re-truncates a TextView's spanned text with a suffix when it holds custom spans. The truncation
 * is measured against the width the view can actually use. If that width is known and the text is
 * a mutable builder, the text is truncated in place right away. Otherwise the spans are adjusted
 * and a one-shot pre-draw listener retries once layout has produced a width. The listener is kept
 * in a view tag, so each view has at most one pending retry, and each new call clears any earlier
 * one first.
 */
package app.pill

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import app.dimens.DimenIds
import app.ids.ViewIds
import app.text.SpannedTextPlugin

/**
 * Ellipsize transformation that accounts for custom spans when calculating
 * truncation width.
 *
 * When the view has no usable width yet, the spans are adjusted and ellipsizing
 * is retried right before the next draw.
 */
class EllipsizeTransformation(
        private val ellipsizeSuffix: String = "..."
) : SpannedTextPlugin() {

    override fun applyEllipsis(
            textView: TextView,
            text: Spanned
    ) {
        super.applyEllipsis(textView, text)
        // Clears any retry left from an earlier call, so the install below starts with an empty
        // tag instead of being skipped by the guard.
        removePreDrawListener(textView)

        if (!EllipsizeUtils.hasCustomSpan(text)) return

        val pillSize =
                textView.resources.getDimensionPixelSize(
                        DimenIds.pillSize
                )
        val availableWidth = computeAvailableWidth(textView)

        // Only a SpannableStringBuilder can be truncated in place, and only once a positive width
        // is known; any other case falls through to the deferred retry.
        if (text is SpannableStringBuilder && availableWidth > 0) {
            EllipsizeUtils.ellipsize(
                    text,
                    textView,
                    availableWidth,
                    pillSize,
                    ellipsizeSuffix
            )
            return
        }

        (text as? Spannable)?.let {
            EllipsizeUtils.applyToSpans(it, pillSize)
        }

        // The retry is installed only when immediate truncation was not possible.
        installPreDrawListener(textView)
    }

    private fun removePreDrawListener(view: TextView) {
        val listener = view.getTag(ViewIds.ellipsizeListenerTag) as? ViewTreeObserver.OnPreDrawListener
        if (listener != null) {
            view.viewTreeObserver.removeOnPreDrawListener(listener)
            view.setTag(ViewIds.ellipsizeListenerTag, null)
        }
    }

    /**
     * Uses the view's own width minus horizontal padding; for example, a width of 300 with padding
     * 16+16 gives 268. Before layout the width is 0, so the parent's width minus this view's
     * start/end margins and padding is used instead. For example, a parent of 400 with margins 8+8
     * and padding 32 gives 352. Returns 0 when the parent is not a View or has no width yet.
     */
    private fun computeAvailableWidth(view: TextView): Int {
        val padding = view.paddingLeft + view.paddingRight
        val width = view.width - padding
        if (width > 0) return width

        val parent = view.parent as? View ?: return 0
        if (parent.width <= 0) return 0
        val lp = view.layoutParams as? ViewGroup.MarginLayoutParams
        val margins = (lp?.marginStart ?: 0) + (lp?.marginEnd ?: 0)
        return (parent.width - margins - padding).coerceAtLeast(0)
    }

    private fun installPreDrawListener(view: TextView) {
        // A listener already stored in the tag means a retry is pending, so no second one is
        // added.
        if (view.getTag(ViewIds.ellipsizeListenerTag) != null) return

        val listener = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removes itself first, so the retry runs at most once per install.
                view.viewTreeObserver.removeOnPreDrawListener(this)
                view.setTag(ViewIds.ellipsizeListenerTag, null)

                val text = view.text ?: return true
                val spannable = SpannableString.valueOf(text) ?: return true
                if (!EllipsizeUtils.hasCustomSpan(spannable)) return true

                val availableWidth = computeAvailableWidth(view)
                // Still no width: the draw goes ahead unchanged, and no new retry is scheduled
                // here.
                if (availableWidth <= 0) return true

                val pillSize =
                        view.resources.getDimensionPixelSize(DimenIds.pillSize)
                // Copies into a builder so the ellipsize call can edit the text, which is then set
                // back on the view only if it changed.
                val builder = SpannableStringBuilder(spannable)
                val changed = EllipsizeUtils.ellipsize(
                        builder,
                        view,
                        availableWidth,
                        pillSize,
                        ellipsizeSuffix
                )
                if (changed && builder !== spannable) {
                    view.text = builder
                } else if (changed) {
                    view.setText(builder)
                }
                // Returning false cancels this draw pass when the text was replaced, so the next
                // frame draws the truncated text rather than the old one.
                return !changed
            }
        }

        // The tag is what removePreDrawListener and the guard above use to find this listener
        // later.
        view.setTag(ViewIds.ellipsizeListenerTag, listener)
        view.viewTreeObserver.addOnPreDrawListener(listener)
    }
}
