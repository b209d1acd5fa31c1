/*
 * Keeps final references to a card row's views: a CardView inside a LinearLayout container, left
 * and right icons, and a title and a detail text. Nothing is bound here; callers set the views
 * directly.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding2 extends ViewDataBinding {

    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final LinearLayout container;
    public final CardView card;
    public final TextView titleText;
    public final TextView detailText;

    public CardItemBinding2(DataBindingComponent bindingComponent,
                            View root,
                            ImageView leftIcon,
                            ImageView rightIcon,
                            LinearLayout container,
                            CardView card,
                            TextView titleText,
                            TextView detailText) {

        // Local field count 0: no observed fields are registered for this row.
        super((Object) bindingComponent, root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.card = card;
        this.titleText = titleText;
        this.detailText = detailText;

    }

}
