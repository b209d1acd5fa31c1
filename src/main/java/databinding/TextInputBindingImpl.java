package databinding;

import android.widget.TextView;

/**
 * Written from its caller (app.banking.model.ProxyAdapter kind 26, the two-way text listener): a
 * text input row's binding, its text view and the bound input state that the edited text is written
 * back to.
 */
public class TextInputBindingImpl {
    public final TextView textView;

    public TextInputState state;

    public TextInputBindingImpl(TextView textView) {
        this.textView = textView;
    }
}
