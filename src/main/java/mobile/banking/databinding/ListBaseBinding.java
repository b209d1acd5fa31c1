/*
 * Base binding that stores final references to a list layout's empty view, image, header, recycler
 * view and progress bar, as passed in by a subclass.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.LayoutEmptyView;

public abstract class ListBaseBinding extends ViewDataBinding {

    public final LayoutEmptyView emptyView;
    public final ImageView imageView;
    public final RelativeLayout headerLayout;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;

    public ListBaseBinding(
            DataBindingComponent component, View view, LayoutEmptyView emptyView,
            ImageView imageView, RelativeLayout headerLayout, RecyclerView recyclerView,
            ProgressBar progressBar) {
        // No local observable fields are tracked, since none of the stored fields is a binding.
        super((Object) component, view, 0);
        this.emptyView = emptyView;
        this.imageView = imageView;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }

}
