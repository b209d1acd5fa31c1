/*
 * Gives typed access to a card-source view made of a button, a source info component and a title
 * text, and offers a static factory that inflates that layout through data binding. The
 * constructor only keeps the views it receives, and with zero observable fields nothing is watched
 * for changes.
 */
package mobile.banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;
import mobile.banking.view.SourceInfoComponent;

public abstract class AbstractSourceInfoBinding extends ViewDataBinding {
    /**
     * Fixed at 0 in the static initializer below; because it is assigned there rather than inline,
     * it is not a compile-time constant and is read at run time.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    public final android.widget.Button selectCard;
    public final SourceInfoComponent sourceInfo;
    public final android.widget.TextView sourceTitle;

    public AbstractSourceInfoBinding(DataBindingComponent bindingComponent, View root_, Button button, SourceInfoComponent sourceInfo, TextView titleView) {
        super((Object) bindingComponent, root_, 0);
        this.selectCard = button;
        this.sourceInfo = sourceInfo;
        this.sourceTitle = titleView;}

    @NonNull
    public static AbstractSourceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil inflates view_card_source_component and returns the binding it creates;
        // attachToRoot true adds the view to root, while false only uses root for layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.view_card_source_component, root, attachToRoot);
    }
}
