package app.fontscale;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import io.valleria.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Error row: the error text and a retry button that runs the listener. Like SquareLoadingItemBase
 * it extends the raw BindableModel, which the generated model's holder overloads rely on.
 */
public abstract class ErrorItemBase extends BindableModel {
  private String text;
  private Function1<? super View, Unit> listener;

  public ErrorItemBase() {
    super(R.layout.item_error_with_retry);
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public Function1<? super View, Unit> getListener() {
    return listener;
  }

  public void setListener(Function1<? super View, Unit> listener) {
    this.listener = listener;
  }

  @Override
  public void bind(EpoxyHolder holder) {
    super.bind(holder);
    ErrorItemHolder itemHolder = (ErrorItemHolder) holder;
    itemHolder.textView.setText(text);
    ClickBinder.INSTANCE.bindClick(itemHolder.retryButton, listener);
  }

  public static class ErrorItemHolder extends EpoxyHolder {
    TextView textView;
    Button retryButton;

    @Override
    public void bindView(View itemView) {
      super.bindView(itemView);
      textView = itemView.findViewById(R.id.error_retry_text);
      retryButton = itemView.findViewById(R.id.error_retry_button);
    }
  }
}
