/*
 * Abstract base for a button with a progress indicator. It holds the button, progress bar,
 * container and card view, plus content and status rows found by id. The loading flag and message
 * text live in mLoading and mMsg. Subclasses implement the setters, while the getters read those
 * fields directly.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonWithProgressBinding extends ViewDataBinding {

    public Boolean mLoading;
    public String mMsg;
    public final Button button;
    public final ProgressBar progressBar;
    public final ConstraintLayout container;
    public final CardView cardView;
    public final ConstraintLayout contentLayout;
    public final View statusLayout;

    public ButtonWithProgressBinding(DataBindingComponent bindingComp, View root, Button button, ProgressBar progressBar, ConstraintLayout container, CardView cardView) {
        // Passes 0 as the count of observed local fields, so this base registers no observables.
        super((Object) bindingComp, root, 0);
        this.button = button;
        this.progressBar = progressBar;
        this.container = container;
        this.cardView = cardView;
        // The content and status rows carry ids only, so they are looked up rather than mapped.
        this.contentLayout = root.findViewById(mob.banking.android.R.id.contentLayout);
        // Each of these two fields is null when the inflated layout has no view with that id.
        this.statusLayout = root.findViewById(mob.banking.android.R.id.statusLayout);
    }

    /**
     * getLoading returns mLoading, so an implementation must store the value there for the getter
     * to see it.
     */
    public abstract void setLoading(Boolean loading);

    public Boolean getLoading() {
        return mLoading;
    }

    /**
     * Same rule as setLoading: getMsg only returns what is stored in mMsg.
     */
    public abstract void setMsg(String msg);

    public String getMsg() {
        return mMsg;
    }
}
