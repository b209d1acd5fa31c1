/*
 * Holds the views of a list screen, with its empty-state and progress parts, as final fields set
 * once by the constructor; nothing here binds data.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.LayoutEmptyView;

public abstract class EmptyListBinding4 extends ViewDataBinding {
    @NonNull
    public final LayoutEmptyView emptyView;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout target;
    @NonNull
    public final LinearLayout progressLayout;

    public EmptyListBinding4(DataBindingComponent _bindingComponent, View _root, LayoutEmptyView emptyView, Button actionButton, RecyclerView recyclerView, LinearLayout target, LinearLayout progressLayout) {
        // No observable slots are reserved, so this binding cannot register change listeners of
        // its own.
        super((Object) _bindingComponent, _root, 0);
        this.emptyView = emptyView;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.target = target;
        this.progressLayout = progressLayout;
    }

}
