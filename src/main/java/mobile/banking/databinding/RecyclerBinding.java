/*
 * Base binding that holds one recycler view for a subclass to use; it stores the reference and
 * reserves no observable model fields.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @noinspection ALL
 */
public abstract class RecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView; //لیست

    public RecyclerBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super((Object) bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
