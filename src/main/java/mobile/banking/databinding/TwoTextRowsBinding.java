/*
 * Abstract base binding holding two responsive rows, sourceBalance and sourceName, with no
 * observed fields.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.ResponsiveTextRowComponent;

public abstract class TwoTextRowsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ResponsiveTextRowComponent sourceBalance;
    @NonNull
    public final ResponsiveTextRowComponent sourceName;

    public static final int defaultVisibility = 0;

    /**
     * Both rows share a type, so a caller that swaps the arguments compiles and shows the values
     * in the wrong rows.
     */
    public TwoTextRowsBinding(@NonNull DataBindingComponent component, @NonNull View root, @NonNull ResponsiveTextRowComponent sourceBalance, @NonNull ResponsiveTextRowComponent sourceName) {
        // Zero observed local fields.
        super((Object) component, root, 0);
        this.sourceBalance = sourceBalance;
        this.sourceName = sourceName;
    }

}
