/*
 * Exposes a single accessor returning a generated component, typed only as Object.
 */
package component;

public interface GeneratedComponent {

    Object generatedComponent();
}
