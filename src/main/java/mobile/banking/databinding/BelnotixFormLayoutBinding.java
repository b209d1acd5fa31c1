/*
 * Holds typed references to a form's views as public final fields, among them an autocomplete
 * input, two input rows, a list and a nested button-section binding. A concrete subclass finds the
 * views and passes them in. The constructor stores each one once and binds no data, so rebinding
 * and change tracking belong to the subclass.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.CustomAutoCompleteTextView;
import mobile.banking.view.InputRowComponent;

/**
 * Base binding for the Belnotix form: inputs, buttons, progress, list and an included button section.
 */
public abstract class BelnotixFormLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ButtonWithProgressBinding buttonSection;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final CustomAutoCompleteTextView autoCompleteInput;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final InputRowComponent firstRow;

  /** The first row under the name the receivers form reads: the receiver's name row. */
  public final InputRowComponent nameRow;

  @NonNull
  public final InputRowComponent secondRow;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView infoText;

  public BelnotixFormLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      ButtonWithProgressBinding buttonSection, Button firstButton,
      CustomAutoCompleteTextView autoCompleteInput, Button secondButton, ProgressBar progressBar,
      LinearLayout firstLayout, LinearLayout secondLayout, InputRowComponent firstRow,
      InputRowComponent secondRow, RecyclerView recycler, TextView infoText) {
    // The 1 reserves one local field slot in ViewDataBinding for change tracking; buttonSection is
    // the only nested binding among these fields.
    super((Object) _bindingComponent, _root, 1);
    this.buttonSection = buttonSection;
    this.firstButton = firstButton;
    this.autoCompleteInput = autoCompleteInput;
    this.secondButton = secondButton;
    this.progressBar = progressBar;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstRow = firstRow;
    // nameRow gets the same object as firstRow, so both fields name one InputRowComponent and a
    // change made through either shows in the other.
    this.nameRow = firstRow;
    this.secondRow = secondRow;
    this.recycler = recycler;
    this.infoText = infoText;
  }
}
