package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a list with a button and an included back header.
 */
public abstract class ListWithButtonBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final HeaderWithBackBinding header;

  /**
   * The list as the results show it: CardLimitationReportActivity hides the list (recycler) until the limits arrive,
   * then shows it under this name (CardLimitationObserver3), so both name the one RecyclerView.
   */
  @NonNull
  public final View resultLayout;

  public ListWithButtonBaseBinding(DataBindingComponent _bindingComponent, View _root,
      Button button, RecyclerView recycler, HeaderWithBackBinding header, View resultLayout) {
    // One local field is observed: the included header binding.
    super((Object) _bindingComponent, _root, 1);
    this.button = button;
    this.recycler = recycler;
    this.header = header;
    this.resultLayout = resultLayout;
  }
}
