/*
 * Abstract binding for a form with two text inputs, a level navigation layout and a nested
 * button-with-progress section. The constructor stores each one once, so subclasses and callers
 * read fields instead of searching the view tree.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.LevelNavigationLayout;

public abstract class LevelNavigationBaseBinding3 extends ViewDataBinding {
  @NonNull
  public final ButtonWithProgressBinding buttonSection;

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final LevelNavigationLayout levelNavigation;

  public LevelNavigationBaseBinding3(DataBindingComponent _bindingComponent, View _root,
      ButtonWithProgressBinding buttonSection, EditText firstInput, EditText secondInput,
      LevelNavigationLayout levelNavigation) {
    // One local field slot, for buttonSection, the only nested binding here.
    super((Object) _bindingComponent, _root, 1);
    this.buttonSection = buttonSection;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.levelNavigation = levelNavigation;
  }
}
