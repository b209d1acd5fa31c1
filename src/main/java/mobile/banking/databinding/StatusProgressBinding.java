/*
 * Holds a status screen's views: loading, error and empty layouts, a progress bar, a content
 * layout with title, message, subtitle and action texts, and a status view. It also holds a
 * mutable viewModel reference. The constructor stores the views and reserves one observed field,
 * and it does not set viewModel.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.StatusTextView;
import mobile.banking.viewmodel.LoanRequestObservable;

public abstract class StatusProgressBinding extends ViewDataBinding {

    public final StatusTextView statusView;

    public final LinearLayout container;

    public final TextView subtitleText;

    public final TextView actionText;

    public final TextView messageText;

    public final ProgressBar progressBar;

    public final LinearLayout emptyLayout;

    public final LinearLayout errorLayout;

    public final RelativeLayout contentLayout;

    public final TextView titleText;

    public final LinearLayout loadingLayout;

    /**
     * Not final and not set by the constructor, so it stays null until a caller assigns it.
     */
    public LoanRequestObservable viewModel;


    public StatusProgressBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout container, ProgressBar progressBar, RelativeLayout contentLayout, TextView titleText, TextView messageText, TextView subtitleText, TextView actionText, LinearLayout loadingLayout, LinearLayout errorLayout, LinearLayout emptyLayout, StatusTextView statusView) {

        // Reserves one observed field slot; the plain views passed here need none.
        super((Object) _bindingComponent, _root, 1);

        this.container = container;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.loadingLayout = loadingLayout;
        this.errorLayout = errorLayout;
        this.emptyLayout = emptyLayout;
        this.statusView = statusView;
    }
}
