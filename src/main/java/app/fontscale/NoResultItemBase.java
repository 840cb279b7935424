/*
 * A no-result row model: setText stores the text and bind writes it into no_result_text, which the
 * holder finds once when it is bound to the item_no_result view.
 */
package app.fontscale;

import android.view.View;
import android.widget.TextView;

import io.valleria.app.R;

/**
 * "No result" row showing its text.
 */
public abstract class NoResultItemBase extends BindableModel {
  private String text;

  public NoResultItemBase() {
    super(R.layout.item_no_result);
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  @Override
  public void bind(EpoxyHolder holder) {
    super.bind(holder);
    ((NoResultItemHolder) holder).textView.setText(text);
  }

  public static class NoResultItemHolder extends EpoxyHolder {
    TextView textView;

    @Override
    public void bindView(View itemView) {
      super.bindView(itemView);
      textView = itemView.findViewById(R.id.no_result_text);
    }
  }
}
