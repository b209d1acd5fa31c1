/*
 * Abstract binding for a layout with a single button, plus a static inflate that builds it from a
 * layout resource through DataBindingUtil.
 */
package mobile.banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

public abstract class PichakChequeReceptionEntryPoint extends ViewDataBinding {
  public static final int defaultValue = 0;

  @NonNull
  public final Button button;

  public PichakChequeReceptionEntryPoint(DataBindingComponent _bindingComponent, View _root,
      Button button) {
    // 0 local field slots, as the only field is a plain Button.
    super((Object) _bindingComponent, _root, 0);
    this.button = button;
  }

  @NonNull
  public static PichakChequeReceptionEntryPoint inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The generic result is cast to this type, so the layout's generated binding must be a
    // subclass of it or a ClassCastException follows; attachToRoot false leaves adding the view to
    // the caller.
    return DataBindingUtil.inflate(inflater, R.layout.view_sheba_source_component, root, attachToRoot);
  }
}
