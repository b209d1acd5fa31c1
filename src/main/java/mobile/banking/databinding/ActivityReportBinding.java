/*
 * Base binding for a report screen. It keeps the header view, the included progress button binding
 * and two content layouts passed in by a subclass, plus a loading panel found by id.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityReportBinding extends ViewDataBinding
{
    @NonNull
    public final View header;
    @NonNull
    public final ButtonWithProgressBinding buttonBinding;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout optionalLayout;
    /**
     * This may be null, because findViewById returns null when the root has no view with that id.
     */
    public final View loadingPanel;

    public ActivityReportBinding (
            DataBindingComponent dataBindingComponent, View root, View header, ButtonWithProgressBinding buttonBinding,
            LinearLayout content, LinearLayout optionalLayout)
    {
        // The 1 is the number of local field slots a subclass can register for observation.
        super ((Object) dataBindingComponent, root, 1);
        this.header = header;
        this.buttonBinding = buttonBinding;
        this.contentLayout = content;
        this.optionalLayout = optionalLayout;
        // The loading panel carries an id only, so it is looked up rather than mapped.
        this.loadingPanel = root.findViewById(mob.banking.android.R.id.loadingPanel);
    }
}
