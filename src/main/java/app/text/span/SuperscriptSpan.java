/*
 * Shrinks text to 75%, then raises the baseline by half the reduced ascent (ascent is negative),
 * the same way for measuring and drawing.
 */
package app.text.span;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class SuperscriptSpan extends MetricAffectingSpan {

	public final void applySuperscript(TextPaint paint) {
		paint.setTextSize(paint.getTextSize() * 0.75f);
		paint.baselineShift += (int) (paint.ascent() / 2);
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		applySuperscript(ds);
	}

	@Override
	public void updateMeasureState(TextPaint paint) {
		applySuperscript(paint);
	}
}
