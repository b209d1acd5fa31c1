/*
 * Abstract base binding that holds a container layout and the label text view inside it.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView label;

    public static final int defaultVisibility = 0;

    public LinearTextBinding2(@NonNull DataBindingComponent component, @NonNull View root, @NonNull LinearLayout container, @NonNull TextView label) {
        // Zero observed local fields, so this binding watches nothing for changes.
        super((Object) component, root, 0);
        this.container = container;
        this.label = label;
    }
}
