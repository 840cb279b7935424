package io.valleria.app.features;

/**
 * inject() casts the result of generatedComponent() to this type before injecting MainActivity.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
