/*
 * Abstract base that keeps twelve typed view references for a report row layout: four relative
 * layouts, four text views, two progress bars and two buttons. It declares no observable fields,
 * and subclasses supply every view.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ReportRowsBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * All fields are public and final, so they are fixed at construction and read directly by
     * callers.
     */
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final RelativeLayout layoutBottom;
    @NonNull
    public final TextView detailTextView;
    @NonNull
    public final TextView valueTextView;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final RelativeLayout resultLayout;
    public ReportRowsBindingBase(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull RelativeLayout container,
            @NonNull TextView titleView,
            @NonNull TextView subtitleView,
            @NonNull ProgressBar progressBar,
            @NonNull Button actionButton,
            @NonNull RelativeLayout layoutTop,
            @NonNull RelativeLayout layoutBottom,
            @NonNull TextView detailTextView,
            @NonNull TextView valueTextView,
            @NonNull ProgressBar loadingProgress,
            @NonNull Button confirmButton,
            @NonNull RelativeLayout resultLayout
    ) {
        // The Object cast picks the ViewDataBinding constructor taking Object; 0 local fields
        // means nothing here is observed.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.detailTextView = detailTextView;
        this.valueTextView = valueTextView;
        this.loadingProgress = loadingProgress;
        this.confirmButton = confirmButton;
        this.resultLayout = resultLayout;
    }
}
