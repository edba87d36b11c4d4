/*
 * Abstract binding for the clean dialog layout. It exposes the cancel button, confirm button and
 * message text as final public fields that the dialog uses through its binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCleanBinding extends ViewDataBinding {

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ImageView confirmButton;

  @NonNull
  public final TextView messageText;

  public DialogCleanBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView cancelButton, ImageView confirmButton, TextView messageText) {
    // The zero tells ViewDataBinding that there are no observable local fields to watch.
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.messageText = messageText;
  }
}
