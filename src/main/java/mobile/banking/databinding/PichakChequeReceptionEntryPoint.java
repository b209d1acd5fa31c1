package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding a single button and no observed fields.
 */
public abstract class PichakChequeReceptionEntryPoint extends ViewDataBinding {
  public static final int defaultValue = 0;

  @NonNull
  public final Button button;

  public PichakChequeReceptionEntryPoint(DataBindingComponent _bindingComponent, View _root,
      Button button) {
    super((Object) _bindingComponent, _root, 0);
    this.button = button;
  }
}
