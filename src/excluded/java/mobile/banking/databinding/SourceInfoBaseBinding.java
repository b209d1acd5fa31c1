package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.SourceInfoComponent;

/**
 * Base binding for a source-info panel with a title and button.
 */
public abstract class SourceInfoBaseBinding extends ViewDataBinding {
  public static final int defaultValue = 0;

  @NonNull
  public final Button button;

  @NonNull
  public final SourceInfoComponent sourceInfo;

  @NonNull
  public final TextView titleText;

  public SourceInfoBaseBinding(DataBindingComponent _bindingComponent, View _root,
      Button button, SourceInfoComponent sourceInfo, TextView titleText) {
    // No observed local fields; every member is a plain view.
    super((Object) _bindingComponent, _root, 0);
    this.button = button;
    this.sourceInfo = sourceInfo;
    this.titleText = titleText;
  }
}
