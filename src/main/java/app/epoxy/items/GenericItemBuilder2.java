/*
 * Chained builder contract; each setter returns the builder for further calls.
 */
package app.epoxy.items;

import kotlin.jvm.functions.Function1;

public interface GenericItemBuilder2 {
   GenericItemBuilder2 id(CharSequence key);

   GenericItemBuilder2 text(String text);

   GenericItemBuilder2 styleWith(Function1 block);
}
