/*
 * Abstract binding that keeps the views of a list screen, each fixed once at construction: an
 * empty-state view, a button, a RelativeLayout container, a RecyclerView and a shadow layout.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.LayoutEmptyView;
import mobile.banking.view.ShadowLayout;

public abstract class EmptyRecyclerBinding extends ViewDataBinding {
    public final LayoutEmptyView emptyView;
    public final Button button;
    public final RelativeLayout container;
    public final RecyclerView recyclerView;
    public final ShadowLayout shadowLayout;

    public EmptyRecyclerBinding(DataBindingComponent component, View view, LayoutEmptyView emptyView, Button button, RelativeLayout container, RecyclerView recyclerView, ShadowLayout shadowLayout) {
        // Zero observed local fields; this binding holds views only and watches nothing for
        // changes.
        super((Object) component, view, 0);
        this.emptyView = emptyView;
        this.button = button;
        this.container = container;
        this.recyclerView = recyclerView;
        this.shadowLayout = shadowLayout;
    }
}
