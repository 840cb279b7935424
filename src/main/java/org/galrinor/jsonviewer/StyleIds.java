/*
 * Keeps the app theme's style resource id in one static field.
 */
package org.galrinor.jsonviewer;

public abstract class StyleIds {
  public static int firstResId = R.style.AppTheme;
}
