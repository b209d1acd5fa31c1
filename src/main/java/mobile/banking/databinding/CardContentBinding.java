/*
 * Holds one content slot, either a CardView or an included header binding, and sets the
 * observed-field count to match the constructor used.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardContentBinding extends ViewDataBinding {

    public final Object contentView;


    public CardContentBinding(DataBindingComponent _bindingComponent, View _root, CardView contentView) {

        super((Object) _bindingComponent, _root, 0);

        this.contentView = contentView;
    }

    public CardContentBinding(DataBindingComponent _bindingComponent, View _root, HeaderWithBackBinding contentView) {

        // Reserves one observed local field because the content is an included binding; the
        // CardView constructor reserves none.
        super((Object) _bindingComponent, _root, 1);

        this.contentView = contentView;
    }
}
