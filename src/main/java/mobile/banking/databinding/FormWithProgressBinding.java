/*
 * Holds final references to the views of a form with progress: a title, message and icon, an input
 * field, a progress bar and an included progress-button binding, all set once by the constructor.
 * Being abstract, it leaves every binding method to a subclass.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FormWithProgressBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final EditText inputText;
    @NonNull
    public final ButtonWithProgressBinding includedBinding;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleText;

    public FormWithProgressBinding(DataBindingComponent _bindingComponent, View _root, TextView titleText, ButtonWithProgressBinding buttonWithProgressBinding, ProgressBar progressBar, ImageView iconImage, TextView messageText, EditText inputText) {
        // Reserves one observable local field in the base class; the constructor's parameter order
        // differs from the order of the field declarations.
        super((Object) _bindingComponent, _root, 1);
        this.titleText = titleText;
        this.includedBinding = buttonWithProgressBinding;
        this.progressBar = progressBar;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.inputText = inputText;
    }
}
