/*
 * Shows a profile's description: the model keeps one string in title, and bind writes it into the
 * text view that bindView finds once per inflated item_profile_desc row.
 */
package app.profile.matrix;

import android.view.View;
import android.widget.TextView;

import app.fontscale.BindableModel;
import app.fontscale.EpoxyHolder;
import io.valleria.app.R;

/**
 * Description row of a profile.
 */
public abstract class ProfileDescBaseItem extends BindableModel {
  private String title;

  public ProfileDescBaseItem() {
    super(R.layout.item_profile_desc);
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  @Override
  public void bind(EpoxyHolder holder) {
    // The cast below needs a ProfileDescHolder; a null title leaves the recycled view's text
    // empty.
    super.bind(holder);
    ((ProfileDescHolder) holder).textView.setText(title);
  }

  public static class ProfileDescHolder extends EpoxyHolder {
    TextView textView;

    @Override
    public void bindView(View itemView) {
      super.bindView(itemView);
      textView = itemView.findViewById(R.id.profile_desc_text);
    }
  }
}
