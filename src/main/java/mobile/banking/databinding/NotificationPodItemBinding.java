/*
 * Abstract binding for one notification item with a title TextView, a value TextView and a
 * LinearLayout container, stored as final fields. It observes no fields, and
 * NotificationActivityBinding holds one as its childBinding.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public   abstract class NotificationPodItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final LinearLayout container;

    public NotificationPodItemBinding(final DataBindingComponent bindingComponent, final View root,
            final TextView titleText, final TextView valueText, final LinearLayout container) {
        super((Object) bindingComponent, root, 0);
        this.titleText = titleText;
        this.valueText = valueText;
        this.container = container;
    }
}
