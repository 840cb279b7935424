/*
 * Gathers six color resource ids from R into static int fields, so other code can reach them
 * through this class; the fields are not final.
 */
package org.galrinor.jsonviewer;

public abstract class ColorIds {
  public static int firstResId = R.color.purple_200;
  public static int secondResId = R.color.purple_500;
  public static int thirdResId = R.color.teal_700;
  public static int fourthResId = R.color.colorText;
  public static int fifthResId = R.color.colorBgLightest;
  public static int sixthResId = R.color.colorOutline;
}
