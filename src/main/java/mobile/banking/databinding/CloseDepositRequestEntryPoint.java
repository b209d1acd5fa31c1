/*
 * Abstract binding that exposes four ViewMenuCard views, passed in by a layout-specific subclass,
 * as final non-null fields. It tracks no observable local fields, so it has no dirty state and
 * only hands the root and component to ViewDataBinding.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.ViewMenuCard;

public abstract class CloseDepositRequestEntryPoint extends ViewDataBinding {

    @NonNull
    public final ViewMenuCard menuCardOne;

    @NonNull
    public final ViewMenuCard menuCardTwo;

    @NonNull
    public final ViewMenuCard menuCardThree;

    @NonNull
    public final ViewMenuCard menuCardFour;

    public CloseDepositRequestEntryPoint(DataBindingComponent _bindingComponent, View _root,
                                            ViewMenuCard menuCardOne, ViewMenuCard menuCardTwo, ViewMenuCard menuCardThree, ViewMenuCard menuCardFour) {
        super((Object) _bindingComponent, _root, 0);
        this.menuCardOne = menuCardOne;
        this.menuCardTwo = menuCardTwo;
        this.menuCardThree = menuCardThree;
        this.menuCardFour = menuCardFour;
    }
}
