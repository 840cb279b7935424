/*
 * A font-scale radio row model. Its bind shows the scale's name from its string resource, sets the
 * checked and enabled state, and only then attaches checkChangeListener. The setters just store
 * values for the next bind.
 */
package app.fontscale;

import android.view.View;
import android.widget.CompoundButton;

import io.valleria.app.R;
import io.valleria.core.settings.GetBpsTransactionsTask;

/**
 * One font scale choice: a radio button named after the scale, checked when selected.
 */
public abstract class FontScaleItemBase extends BindableModel {
  private GetBpsTransactionsTask fontScale;
  private boolean selected;
  private boolean enabled;
  /**
   * Attached last in bind, so it hears later changes to the checked state but not the state that
   * bind itself restores.
   */
  private CompoundButton.OnCheckedChangeListener checkChangeListener;

  public FontScaleItemBase() {
    super(R.layout.item_font_scale);
  }

  public GetBpsTransactionsTask getFontScale() {
    return fontScale;
  }

  public void setFontScale(GetBpsTransactionsTask fontScale) {
    this.fontScale = fontScale;
  }

  public boolean getSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public boolean getEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public CompoundButton.OnCheckedChangeListener getCheckChangeListener() {
    return checkChangeListener;
  }

  public void setCheckChangeListener(CompoundButton.OnCheckedChangeListener checkChangeListener) {
    this.checkChangeListener = checkChangeListener;
  }

  @Override
  public void bind(EpoxyHolder holder) {
    super.bind(holder);
    // Throws ClassCastException unless the holder is a FontScaleItemHolder.
    CompoundButton button = ((FontScaleItemHolder) holder).button;
    // The old listener goes first so that setting the checked state does not report a change.
    button.setOnCheckedChangeListener(null);
    // A null fontScale clears the label; otherwise getNameResId must name an existing string
    // resource, or getString throws.
    button.setText(fontScale != null ? button.getContext().getString(fontScale.getNameResId()) : null);
    button.setChecked(selected);
    button.setEnabled(enabled);
    button.setOnCheckedChangeListener(checkChangeListener);
  }

  public static class FontScaleItemHolder extends EpoxyHolder {
    CompoundButton button;

    @Override
    public void bindView(View itemView) {
      super.bindView(itemView);
      button = itemView.findViewById(R.id.font_scale_item_button);
    }
  }
}
