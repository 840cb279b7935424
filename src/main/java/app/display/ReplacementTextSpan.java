/*
 * Reserves the measured width of its text in a layout but draws nothing, so the covered characters
 * take up space and stay invisible.
 */
package app.display;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public class ReplacementTextSpan extends ReplacementSpan {
   @Override
   public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
   }

   @Override
   public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
      return (int)paint.measureText(text, start, end);
   }
}
