/*
 * Chainable builder contract for FormGroupBox_, a group model whose views are held in a
 * ModelGroupHolder. Because it extends ModelCollector, child models can be passed to add, so a
 * group and its contents can be declared in one block. Every other method sets an id, layout,
 * view-state flag, span override, lifecycle listener or label, and returns the builder for further
 * chaining.
 */
package io.valleria.app.features.form;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.ModelCollector;
import com.airbnb.epoxy.ModelGroupHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface FormGroupBoxBuilder extends ModelCollector {
  @Override
  void add(EpoxyModel<?> model);

  /**
   * The id overloads build the model's stable id from longs, strings or a mix of both. Epoxy uses
   * that id to match the model across rebuilds.
   */
  FormGroupBoxBuilder id(long id);

  FormGroupBoxBuilder id(long id1, long id2);

  FormGroupBoxBuilder id(CharSequence key);

  FormGroupBoxBuilder id(CharSequence key1, long id);

  FormGroupBoxBuilder id(CharSequence key1, CharSequence... key2);

  FormGroupBoxBuilder id(Number... ids);

  FormGroupBoxBuilder layout(int p0);

  FormGroupBoxBuilder shouldSaveViewState(boolean p0);

  FormGroupBoxBuilder onBind(
      OnModelBoundListener<FormGroupBox_, ModelGroupHolder> p0);

  FormGroupBoxBuilder onUnbind(
      OnModelUnboundListener<FormGroupBox_, ModelGroupHolder> p0);

  FormGroupBoxBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FormGroupBox_, ModelGroupHolder> p0);

  FormGroupBoxBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormGroupBox_, ModelGroupHolder> p0);

  FormGroupBoxBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback p0);

  FormGroupBoxBuilder label(String label);
}
