/*
 * Callback that receives an int position through onSnapPositionChange.
 */
package io.valleria.core.utils;

public interface SnapPositionListener {
    public void onSnapPositionChange(int position);
}
