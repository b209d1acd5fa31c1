/*
 * Abstract binding for a loan list cell that holds its date, type and amount texts, two layouts
 * and two progress views as public final fields. The constructor sets them once, and subclasses
 * supply the views and the rebinding logic.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LoanCellBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView totalAmountText;

  @NonNull
  public final TextView remainAmountText;

  @NonNull
  public final TextView remainTitleText;

  @NonNull
  public final View progressEmptyView;

  @NonNull
  public final View progressFillView;

  public LoanCellBaseBinding(DataBindingComponent _bindingComponent, View _root,
      TextView dateText, LinearLayout firstLayout, LinearLayout secondLayout, TextView typeText,
      TextView totalAmountText, TextView remainAmountText, TextView remainTitleText,
      View progressEmptyView, View progressFillView) {
    // 0 local field slots: none of these fields is a nested binding, so nothing is set up for
    // field observation.
    super((Object) _bindingComponent, _root, 0);
    this.dateText = dateText;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.typeText = typeText;
    this.totalAmountText = totalAmountText;
    this.remainAmountText = remainAmountText;
    this.remainTitleText = remainTitleText;
    this.progressEmptyView = progressEmptyView;
    this.progressFillView = progressFillView;
  }
}
