/*
 * Callback that receives a single ValueNode through onValue.
 */
package org.galrinor.jsonviewer;

public interface ValueCallback2 {
   void onValue(ValueNode value);
}
