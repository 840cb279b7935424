package io.valleria.app.features.settings.locale;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

/**
 * Chained setters for LocaleItem_ models; each one returns the builder so calls can continue.
 */
public interface LocaleItemBuilder {

  /**
   * @see LocaleItem#setClickListener(Function1)
   */
  LocaleItemBuilder clickListener(Function1 clickListener);

  /** Sets the model id. */
  LocaleItemBuilder id(long id);

  /** Sets the model id from two longs. */
  LocaleItemBuilder id(long id1, long id2);

  /** Sets the model id from a string key. */
  LocaleItemBuilder id(CharSequence key);

  /** Sets the model id from a string key and a long. */
  LocaleItemBuilder id(CharSequence key, long id);

  /** Sets the model id from several string keys. */
  LocaleItemBuilder id(CharSequence key, CharSequence... extraKeys);

  /** Sets the model id from several numbers. */
  LocaleItemBuilder id(Number... ids);

  /** Sets the layout used for this model. */
  LocaleItemBuilder layout(int layoutRes);

  /**
   * Set a listener that will be called when this model is bound to a view.<br>
   * <br>
   * Note that this replaces any previous <b>bind</b> listeners you have set.
   */
  LocaleItemBuilder onBind(OnModelBoundListener<LocaleItem_, LocaleItem.Holder> onModelBoundListener);

  /** Set a listener that will be called when this model is unbound from a view.<br>
   * <br>
   * Note that this replaces any previous <b>unbind</b> listeners you have set.
   */
  LocaleItemBuilder onUnbind(
      OnModelUnboundListener<LocaleItem_, LocaleItem.Holder> onModelUnboundListener);

  /**
   * Unlike the other listener setters, the LocaleItem_ implementation does not keep this listener.
   */
  LocaleItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LocaleItem_, LocaleItem.Holder>
          onModelVisibilityChangedListener);

  /**
   * Set a listener that will be called when this model becomes fully visible or invisible.<br>
   * <br>
   * Note that this replaces any previous <b>visibilityState</b> listeners you have set.
   */
  LocaleItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LocaleItem_, LocaleItem.Holder>
          onModelVisibilityStateChangedListener);

  /**
   * Passed through to the base model to override how many grid spans this item takes.
   */
  LocaleItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The subtitle is compared by value in the model's equals, so changing it makes the model differ
   * on the next build.
   */
  LocaleItemBuilder subtitle(String subtitle);

  /**
   * The title is compared by value in equals, just like the subtitle.
   */
  LocaleItemBuilder title(String title);
}
