package views;

/**
 * The view component's entry point for the app's own custom views, which app.di.ViewInjectorBase
 * lists beside the generated view injectors. No view of the tree is injected through it, so it
 * declares nothing.
 */
public interface CustomViewInjector {
}
