/*
 * Holds direct references to an image cell's four views, a frame container, a title text and two
 * image views, so callers reach them without looking them up by id. The constructor only stores
 * the views it is handed and adds no binding logic of its own.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageCellBinding extends ViewDataBinding {
    // views
    public final android.widget.FrameLayout cellContainer;
    public final android.widget.ImageView iconLeftMarginImageview;
    public final android.widget.ImageView iconRightCellImageview;
    public final android.widget.TextView titleTextview;

    public AbstractImageCellBinding(DataBindingComponent bindingComponent, View root_, TextView titleTextview, ImageView iconLeftMarginImageview, ImageView iconRightCellImageview, FrameLayout cellContainer) {
        // The trailing 0 tells the base binding there are no observable fields to watch, so no
        // change listeners are ever set up for this cell.
        super((Object) bindingComponent, root_, 0);
        this.titleTextview = titleTextview;
        this.iconLeftMarginImageview = iconLeftMarginImageview;
        this.iconRightCellImageview = iconRightCellImageview;
        this.cellContainer = cellContainer;}
}
