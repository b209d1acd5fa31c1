/*
 * Abstract binding base that only holds three view flippers and registers no observable local
 * fields with ViewDataBinding.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewFlipperBinding extends ViewDataBinding
{
    public final ViewFlipper flipperFirst;
    public final ViewFlipper flipperSecond;
    public final ViewFlipper flipperThird;

    /**
     * Each flipper is stored as given, so callers must supply them in first, second, third order.
     */
    public ViewFlipperBinding(final DataBindingComponent dataBindingComponent, final View view, final ViewFlipper flipperFirst, final ViewFlipper flipperSecond, final ViewFlipper flipperThird) {
        super((Object)dataBindingComponent, view, 0);
        this.flipperFirst = flipperFirst;
        this.flipperSecond = flipperSecond;
        this.flipperThird = flipperThird;
    }
}
