/*
 * Holds final references to three row layouts and five labels of an information panel, set once by
 * the constructor. Being abstract, it leaves every binding method to a subclass.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class InfoRowsBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final LinearLayout thirdRow;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final TextView fourthLabel;
    @NonNull
    public final TextView fifthLabel;

    /**
     * The three rows come before the five labels in this parameter list, while firstLabel is
     * declared before the rows; the order of the arguments decides which field gets which view.
     */
    public InfoRowsBinding(DataBindingComponent _bindingComponent, View _root,
            LinearLayout firstRow,
            LinearLayout secondRow,
            LinearLayout thirdRow,
            TextView firstLabel,
            TextView secondLabel,
            TextView thirdLabel,
            TextView fourthLabel,
            TextView fifthLabel) {
        // Zero local fields: the base class sets up no observers for this layout.
        super((Object) _bindingComponent, _root, 0);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
    }
}
