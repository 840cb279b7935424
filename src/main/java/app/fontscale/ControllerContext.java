/*
 * A loading-row model. Its bind shows the spinner only when showLoader is set and shows the text
 * only when loadingText is neither null nor empty, and the update* setters just store values for
 * the next bind.
 */
package app.fontscale;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import io.valleria.app.R;

/**
 * Loading row: an optional spinner and an optional text.
 */
public abstract class ControllerContext extends BindableModel {
  private String loadingText;
  private boolean showLoader;

  public ControllerContext() {
    super(R.layout.item_loading);
  }

  public String getLoadingText() {
    return loadingText;
  }

  public void updateLoadingText(String loadingText) {
    this.loadingText = loadingText;
  }

  public boolean getShowLoader() {
    return showLoader;
  }

  public void updateShowLoader(boolean showLoader) {
    this.showLoader = showLoader;
  }

  @Override
  public void bind(EpoxyHolder holder) {
    super.bind(holder);
    // The raw BindableModel passes a plain EpoxyHolder, so this cast throws ClassCastException
    // unless the holder is a LoadingItemHolder.
    LoadingItemHolder itemHolder = (LoadingItemHolder) holder;
    itemHolder.progressBar.setVisibility(showLoader ? View.VISIBLE : View.GONE);
    itemHolder.textView.setText(loadingText);
    itemHolder.textView.setVisibility(loadingText == null || loadingText.isEmpty() ? View.GONE : View.VISIBLE);
  }

  public static class LoadingItemHolder extends EpoxyHolder {
    ProgressBar progressBar;
    TextView textView;

    @Override
    public void bindView(View itemView) {
      super.bindView(itemView);
      progressBar = itemView.findViewById(R.id.loading_item_progress);
      textView = itemView.findViewById(R.id.loading_item_text);
    }
  }
}
