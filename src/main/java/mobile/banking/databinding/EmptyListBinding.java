/*
 * Abstract binding for a list screen with an empty-state view, header and button rows, a card, a
 * shadow layout, a refresh layout and a RecyclerView. Eleven views arrive as constructor
 * arguments, while progressLayout is found by id in the inflated tree, so one class serves layouts
 * with or without that row.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.LayoutEmptyView;
import mobile.banking.view.RefreshLayout;
import mobile.banking.view.ShadowLayout;

public abstract class EmptyListBinding extends ViewDataBinding {
    public final LayoutEmptyView emptyView;
    public final ImageView icon;
    public final Button actionButton;
    public final ImageView image;
    public final RecyclerView list;
    public final CardView card;
    public final ShadowLayout shadowLayout;
    public final LinearLayout headerLayout;
    public final LinearLayout extraButton;
    public final LinearLayout buttonLayout;
    public final RefreshLayout refreshLayout;
    /** The loading row of activity_item_recycler (its screens hide it once loading ends); null in layouts without it. */
    public final View progressLayout;

    public EmptyListBinding(DataBindingComponent component, View view, LayoutEmptyView emptyView, ImageView icon, Button actionButton, ImageView image, RecyclerView list, CardView card, ShadowLayout shadowLayout,
                            LinearLayout headerLayout, LinearLayout extraButton, LinearLayout buttonLayout, RefreshLayout refreshLayout) {
        // Zero observed local fields, so none of these views is watched for changes.
        super((Object) component, view, 0);
        this.emptyView = emptyView;
        this.icon = icon;
        this.actionButton = actionButton;
        this.image = image;
        this.list = list;
        this.card = card;
        this.shadowLayout = shadowLayout;
        this.headerLayout = headerLayout;
        this.extraButton = extraButton;
        this.buttonLayout = buttonLayout;
        this.refreshLayout = refreshLayout;
        // findViewById searches the whole tree under view, including view itself, and returns null
        // when no view carries this id; every caller must null-check progressLayout.
        this.progressLayout = view.findViewById(mob.banking.android.R.id.progressLayout);
    }
}
