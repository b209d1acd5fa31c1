/*
 * Abstract binding for a deposit-source component made of a select button, a SourceInfoComponent
 * and a title text. A static inflate builds it from a layout through DataBindingUtil.
 */
package mobile.banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;
import mobile.banking.view.SourceInfoComponent;

public abstract class SourceInfoBaseBinding extends ViewDataBinding {
  public static final int defaultValue = 0;

  @NonNull
  public final Button selectDeposit;

  @NonNull
  public final SourceInfoComponent sourceInfo;

  @NonNull
  public final TextView sourceTitle;

  public SourceInfoBaseBinding(DataBindingComponent _bindingComponent, View _root,
      Button button, SourceInfoComponent sourceInfo, TextView titleText) {
    super((Object) _bindingComponent, _root, 0);
    // Parameter names differ from the fields: button is stored as selectDeposit and titleText as
    // sourceTitle.
    this.selectDeposit = button;
    this.sourceInfo = sourceInfo;
    this.sourceTitle = titleText;
  }

  @NonNull
  public static SourceInfoBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The same cast rule holds here: the layout's generated binding must be a subclass of this
    // type, else a ClassCastException is thrown.
    return DataBindingUtil.inflate(inflater, R.layout.view_deposit_source_component, root, attachToRoot);
  }
}
