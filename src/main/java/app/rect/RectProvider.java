/*
 * Marker interface with two singleton implementations; the shared one hands every caller the same
 * RectF object.
 */
package app.rect;

import android.graphics.RectF;

public interface RectProvider
{
	final class SharedRectProvider implements RectProvider
	{
		public static final RectProvider.SharedRectProvider instance = new RectProvider.SharedRectProvider();
		/**
		 * Static and final, so each getSharedRect call returns this one RectF, and changes made
		 * through it reach every caller.
		 */
		public static final RectF sharedRect = new RectF();

		public final RectF getSharedRect()
		{
			return sharedRect;
		}
	}

	final class EmptyRectProvider implements RectProvider
	{
		public static final RectProvider.EmptyRectProvider instance = new RectProvider.EmptyRectProvider();
	}
}
