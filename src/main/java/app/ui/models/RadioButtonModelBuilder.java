/*
 * Lists the chainable setters a caller uses to configure a radio button row: a string id, the
 * selection state, an Integer callback and a title resource.
 */
package app.ui.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface RadioButtonModelBuilder {

    RadioButtonModelBuilder id(CharSequence id);

    RadioButtonModelBuilder selected(boolean selected);

    RadioButtonModelBuilder listener(Function1<? super Integer, Unit> listener);

    RadioButtonModelBuilder titleRes(Integer titleRes);
}
