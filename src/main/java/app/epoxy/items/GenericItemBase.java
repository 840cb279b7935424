/*
 * Holds a general row's data, and bind pushes it into the views that GenericItemHolder looks up
 * once from item_generic. The *Value setters and the getters only store and read fields. All view
 * work happens in bind, so a changed field shows only after the model is bound again. A zero icon
 * id leaves that icon out, and a null style falls back to NORMAL_TEXT.
 */
package app.epoxy.items;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.fontscale.BindableModel;
import app.fontscale.ClickBinder;
import app.fontscale.EpoxyHolder;
import app.text.FormattedEvent;
import com.google.android.material.color.MaterialColors;
import io.valleria.app.R;
import io.valleria.app.core.ui.list.ItemStyle;
import io.valleria.core.extensions.TextViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A general list row: a title with an optional start icon, a description, an optional end icon,
 * an indeterminate progress spinner, and up to two buttons (the second one destructive). A click on
 * the row runs the item click action.
 */
public abstract class GenericItemBase extends BindableModel<GenericItemBase.GenericItemHolder> {
  private FormattedEvent title;
  private FormattedEvent description;
  /**
   * Starts as NORMAL_TEXT; bind also treats a null set later as NORMAL_TEXT.
   */
  private ItemStyle style = ItemStyle.NORMAL_TEXT;
  /**
   * Zero means no end icon, and bind then hides the icon view.
   */
  private int endIconResourceId;
  /**
   * Drawn at the title's start; zero draws nothing there, because
   * setCompoundDrawablesRelativeWithIntrinsicBounds takes a zero id as no drawable.
   */
  private int titleIconResourceId;
  private boolean hasIndeterminateProcess;
  private FormattedEvent buttonAction;
  private FormattedEvent destructiveButtonAction;
  /**
   * Bound to the row's root view; null removes the row's click handling on the next bind.
   */
  private Function1<? super View, Unit> itemClickAction;

  public GenericItemBase() {
    super(R.layout.item_generic);
  }

  public FormattedEvent getTitle() {
    return title;
  }

  public void setTitleValue(FormattedEvent title) {
    this.title = title;
  }

  public FormattedEvent getDescription() {
    return description;
  }

  public void setDescriptionValue(FormattedEvent description) {
    this.description = description;
  }

  public ItemStyle getStyle() {
    return style;
  }

  public void setStyleValue(ItemStyle style) {
    this.style = style;
  }

  public int getEndIconResourceId() {
    return endIconResourceId;
  }

  public void setEndIconResourceIdValue(int endIconResourceId) {
    this.endIconResourceId = endIconResourceId;
  }

  public int getTitleIconResourceId() {
    return titleIconResourceId;
  }

  public void setTitleIconResourceIdValue(int titleIconResourceId) {
    this.titleIconResourceId = titleIconResourceId;
  }

  public boolean isHasIndeterminateProcess() {
    return hasIndeterminateProcess;
  }

  public void setHasIndeterminateProcessValue(boolean hasIndeterminateProcess) {
    this.hasIndeterminateProcess = hasIndeterminateProcess;
  }

  public FormattedEvent getButtonAction() {
    return buttonAction;
  }

  public void setButtonActionValue(FormattedEvent buttonAction) {
    this.buttonAction = buttonAction;
  }

  public FormattedEvent getDestructiveButtonAction() {
    return destructiveButtonAction;
  }

  public void setDestructiveButtonActionValue(FormattedEvent destructiveButtonAction) {
    this.destructiveButtonAction = destructiveButtonAction;
  }

  public Function1<? super View, Unit> getItemClickAction() {
    return itemClickAction;
  }

  public void setItemClickAction(Function1<? super View, Unit> itemClickAction) {
    this.itemClickAction = itemClickAction;
  }

  @Override
  public void bind(GenericItemHolder holder) {
    super.bind(holder);
    // A null title clears the text but keeps the title view shown.
    holder.titleView.setText(title != null ? title.getText() : null);
    ItemStyle textStyle = style != null ? style : ItemStyle.NORMAL_TEXT;
    holder.titleView.setTypeface(textStyle.toTypeFace());
    holder.titleView.setTextSize(textStyle.toTextSize());
    holder.titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(titleIconResourceId, 0, 0, 0);
    TextViewExtensionsKt.setTextOrGone(holder.descriptionView, description != null ? description.getText() : null);
    // Visibility is set on every bind because holders are reused, so a row without an end icon
    // does not keep a previous row's icon.
    holder.endIconView.setVisibility(endIconResourceId != 0 ? View.VISIBLE : View.GONE);
    if (endIconResourceId != 0) {
      holder.endIconView.setImageResource(endIconResourceId);
    }
    holder.progressView.setVisibility(hasIndeterminateProcess ? View.VISIBLE : View.GONE);
    TextViewExtensionsKt.setTextOrGone(holder.actionButton, buttonAction != null ? buttonAction.getText() : null);
    TextViewExtensionsKt.setTextOrGone(holder.destructiveButton, destructiveButtonAction != null ? destructiveButtonAction.getText() : null);
    // Uses the theme's colorError, or plain red when the theme does not resolve that attribute.
    holder.destructiveButton.setTextColor(MaterialColors.getColor(holder.destructiveButton, com.google.android.material.R.attr.colorError, Color.RED));
    // Only the whole row gets a click listener here; neither button is given one in this model.
    ClickBinder.INSTANCE.bindClick(holder.getView(), itemClickAction);
  }

  /**
   * Finds its six child views once, when Epoxy binds the holder to an inflated item_generic view.
   */
  public static class GenericItemHolder extends EpoxyHolder {
    TextView titleView;
    TextView descriptionView;
    ImageView endIconView;
    ProgressBar progressView;
    Button actionButton;
    Button destructiveButton;

    @Override
    public void bindView(View itemView) {
      super.bindView(itemView);
      titleView = itemView.findViewById(R.id.generic_item_title);
      descriptionView = itemView.findViewById(R.id.generic_item_description);
      endIconView = itemView.findViewById(R.id.generic_item_end_icon);
      progressView = itemView.findViewById(R.id.generic_item_progress);
      actionButton = itemView.findViewById(R.id.generic_item_action);
      destructiveButton = itemView.findViewById(R.id.generic_item_destructive_action);
    }
  }
}
