/*
 * Holds the views of a chequebook list item as final fields: a main text and logo, row containers,
 * a content layout and labels. The constructor only stores the views it is given. It tells the
 * base class there are no observable fields, so nothing here reacts to data changes.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a chequebook list item.
 */
public abstract class ChequeBookBaseBinding extends ViewDataBinding {
    /**
     * Each view field is set once by the constructor and marked non-null, so the caller must pass
     * a view for every parameter.
     */
    @NonNull
    public final TextView mainText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final RelativeLayout rowOne;
    @NonNull
    public final RelativeLayout rowTwo;
    @NonNull
    public final RelativeLayout rowThree;
    @NonNull
    public final RelativeLayout rowFour;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView labelFive;
    @NonNull
    public final TextView labelSix;

    public ChequeBookBaseBinding(DataBindingComponent _bindingComponent, View _root, TextView mainText, ImageView logoImage, RelativeLayout rowOne, RelativeLayout rowTwo, RelativeLayout rowThree, RelativeLayout rowFour, LinearLayout contentLayout, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix) {
        // A count of zero means no observable can be registered through this binding.
        super((Object) _bindingComponent, _root, 0);
        this.mainText = mainText;
        this.logoImage = logoImage;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.contentLayout = contentLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }

}
