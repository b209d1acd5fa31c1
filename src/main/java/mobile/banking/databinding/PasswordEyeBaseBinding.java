/*
 * Abstract binding that exposes a password input, two password-eye layouts and a submit button as
 * public final fields; the constructor stores each one once and binds no data.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.PasswordEyeLayout;

public abstract class PasswordEyeBaseBinding extends ViewDataBinding {
  /**
   * firstPasswordEye and secondPasswordEye have the same type and are told apart only by their
   * position in the constructor's arguments.
   */
  @NonNull
  public final PasswordEyeLayout firstPasswordEye;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final PasswordEyeLayout secondPasswordEye;

  @NonNull
  public final Button submitButton;

  public PasswordEyeBaseBinding(DataBindingComponent _bindingComponent, View _root,
      PasswordEyeLayout firstPasswordEye, EditText passwordInput,
      PasswordEyeLayout secondPasswordEye, Button submitButton) {
    // 0 local field slots, since no field here is a nested binding.
    super((Object) _bindingComponent, _root, 0);
    this.firstPasswordEye = firstPasswordEye;
    this.passwordInput = passwordInput;
    this.secondPasswordEye = secondPasswordEye;
    this.submitButton = submitButton;
  }
}
