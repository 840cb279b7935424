/*
 * Shrinks text to 75% of its size, then lowers the baseline by half the reduced ascent,
 * identically when measuring and drawing.
 */
package app.text.span;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class SubscriptSpan extends MetricAffectingSpan {

	public final void applySubscript(TextPaint paint) {
		paint.setTextSize(paint.getTextSize() * 0.75f);
		paint.baselineShift -= (int) (paint.ascent() / 2);
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		applySubscript(ds);
	}

	@Override
	public void updateMeasureState(TextPaint paint) {
		applySubscript(paint);
	}
}
