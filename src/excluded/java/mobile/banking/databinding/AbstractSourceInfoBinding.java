package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.SourceInfoComponent;

public abstract class AbstractSourceInfoBinding extends ViewDataBinding {
    /**
     * Always 0.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    public final android.widget.Button button;
    public final SourceInfoComponent sourceInfo;
    public final android.widget.TextView titleView;

    public AbstractSourceInfoBinding(DataBindingComponent bindingComponent, View root_, Button button, SourceInfoComponent sourceInfo, TextView titleView) {
        // The final 0 is passed to the parent as the count of local observable fields, so none are
        // observed.
        super((Object) bindingComponent, root_, 0);
        this.button = button;
        this.sourceInfo = sourceInfo;
        this.titleView = titleView;}
}
