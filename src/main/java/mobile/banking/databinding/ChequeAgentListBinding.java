/*
 * Abstract binding for the cheque-agent list screen. It holds its recycler view, submit button,
 * container, loading-and-retry view and search view as final fields, set once at construction.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.CustomSearchView;
import mobile.banking.view.LoadingTryAgainView;

public abstract class ChequeAgentListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final Button submitButton;
    public final LinearLayout container;
    public final LoadingTryAgainView loadingView;
    public final CustomSearchView searchView;

    public ChequeAgentListBinding(DataBindingComponent bindingComp, View root, RecyclerView recyclerView, Button submitButton, LinearLayout container, LoadingTryAgainView loadingView, CustomSearchView searchView) {
        // A count of 0 observed local fields means this base tracks no observables.
        super((Object) bindingComp, root, 0);
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
        this.container = container;
        this.loadingView = loadingView;
        this.searchView = searchView;
    }
}
