package mob.banking.android.databinding;

import android.widget.Button;

import mobile.banking.databinding.ButtonWithProgressBinding;

/**
 * Written from its callers (BelnotixRequestActivity and its screens): the continue button with progress that a
 * request screen shows, seen through the tree's binding of that view (ButtonWithProgressBinding) under the names
 * the request screens use: buttonContinue is its button, setText its message.
 */
public class ViewButtonWithProgressBinding {

    public final ButtonWithProgressBinding binding;
    public final Button buttonContinue;

    public ViewButtonWithProgressBinding(ButtonWithProgressBinding binding) {
        this.binding = binding;
        this.buttonContinue = binding.button;
    }

    /** Shows the progress and holds the button while a request runs. */
    public void setLoading(boolean loading) {
        binding.setLoading(loading);
        binding.executePendingBindings();
    }

    /** The button's text. */
    public void setText(String text) {
        binding.setMsg(text);
        binding.executePendingBindings();
    }
}
