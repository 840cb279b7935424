/*
 * Lists the chainable setters for a text header row: a string id and a text resource.
 */
package app.ui.models;

public interface TextHeaderModelBuilder {

    TextHeaderModelBuilder id(CharSequence text);

    TextHeaderModelBuilder textRes(Integer textRes);
}
