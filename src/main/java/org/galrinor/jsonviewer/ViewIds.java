/*
 * Gathers four view id resources from R into static, reassignable int fields.
 */
package org.galrinor.jsonviewer;

public abstract class ViewIds {
  public static int firstResId = R.id.itemClickAttributeId;
  public static int secondResId = R.id.valueStyle;
  public static int thirdResId = R.id.nameColor;
  public static int fourthResId = R.id.keyColor;
}
