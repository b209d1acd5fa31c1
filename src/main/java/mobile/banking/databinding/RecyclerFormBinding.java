/*
 * Abstract binding for a form screen that holds a back button, a recycler list and a text input.
 * It tells ViewDataBinding that it observes no local fields, so it does nothing beyond storing
 * these three views.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerFormBinding extends ViewDataBinding {

    public final Button backButton;
    public final RecyclerView recyclerView;
    public final EditText inputField;

    public RecyclerFormBinding(DataBindingComponent bindingComponent, View root,
                               Button backButton,
                               RecyclerView recyclerView,
                               EditText inputField) {
        super((Object) bindingComponent, root, 0);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.inputField = inputField;
    }

}
