package app.session.di;

/**
 * Marker type, only passed as null to select constructors.
 */
public abstract class ComponentBase {

}
