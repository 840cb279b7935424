package io.valleria.app.features.home.room.detail.composer.voice;

/**
 * inject() casts the component to this type, so the component must implement it.
 */
public interface VoiceRecorderFragment_GeneratedInjector {
   void injectVoiceRecorderFragment(VoiceRecorderFragment voiceRecorderFragment);
}
