/*
 * Gathers four layout resource ids from R into static, non-final int fields for use elsewhere.
 */
package org.galrinor.jsonviewer;

public abstract class LayoutIds {
  public static int firstResId = R.layout.item_object;
  public static int secondResId = R.layout.item_object_child;
  public static int thirdResId = R.layout.item_object_header;
  public static int fourthResId = R.layout.item_value;
}
