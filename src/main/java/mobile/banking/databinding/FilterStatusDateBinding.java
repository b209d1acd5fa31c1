/*
 * Holds the views that a status-and-date filter needs as final fields: two status views, from and
 * to date texts and an OK button. No observed fields are registered.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FilterStatusDateBinding extends ViewDataBinding {

    public final Button okButton;

    /**
     * Typed as View, so callers must cast it to reach any specific widget API.
     */
    public final View filterStatus;

    public final View filterStatusRegister;

    public final TextView dateToText;

    public final TextView dateFromText;


    public FilterStatusDateBinding(DataBindingComponent _bindingComponent, View _root, View filterStatus, View filterStatusRegister, Button okButton, TextView dateFromText, TextView dateToText) {

        super((Object) _bindingComponent, _root, 0);

        this.filterStatus = filterStatus;
        this.filterStatusRegister = filterStatusRegister;
        this.okButton = okButton;
        this.dateFromText = dateFromText;
        this.dateToText = dateToText;
    }
}
