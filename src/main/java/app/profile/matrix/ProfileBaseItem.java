package app.profile.matrix;

import android.view.View;
import android.widget.TextView;

import app.fontscale.BindableModel;
import app.fontscale.EpoxyHolder;
import io.valleria.app.R;

/**
 * Title row of a profile, with the AI label shown when the profile is an AI agent. Like the other
 * bases of generated models with holder overloads, it extends the raw BindableModel.
 */
public abstract class ProfileBaseItem extends BindableModel {
  private String title;
  private boolean izAi;

  public ProfileBaseItem() {
    super(R.layout.item_profile_title);
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public boolean getIzAi() {
    return izAi;
  }

  public void setIzAi(boolean izAi) {
    this.izAi = izAi;
  }

  @Override
  public void bind(EpoxyHolder holder) {
    super.bind(holder);
    ProfileBaseHolder itemHolder = (ProfileBaseHolder) holder;
    itemHolder.titleView.setText(title);
    itemHolder.aiLabel.setVisibility(izAi ? View.VISIBLE : View.GONE);
  }

  public static class ProfileBaseHolder extends EpoxyHolder {
    TextView titleView;
    TextView aiLabel;

    @Override
    public void bindView(View itemView) {
      super.bindView(itemView);
      titleView = itemView.findViewById(R.id.profile_title_text);
      aiLabel = itemView.findViewById(R.id.profile_title_ai_label);
    }
  }
}
