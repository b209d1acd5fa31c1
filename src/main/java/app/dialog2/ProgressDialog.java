/*
 * Progress dialog built on AppAlertDialog. Values set before onCreate are kept in pending fields
 * and replayed once the bar exists, and onCreate hands the inflated progress layout to the
 * controller as its custom view before calling super.onCreate. In style 1 a horizontal layout
 * shows a count and a percent, redrawn by a DialogHandler in progress mode, and
 * scheduleProgressUpdate keeps at most one redraw queued.
 */
package app.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.Objects;

import mob.banking.android.R;

public final class ProgressDialog extends AppAlertDialog {

    /**
     * Set to 1 in the constructor; 1 selects the horizontal layout with handler-drawn count and
     * percent texts.
     */
    public final int style;
    public int pendingSecondaryProgress;
    public int pendingProgress;
    public boolean pendingIndeterminate;
    public CharSequence pendingMessage;
    public final ContextThemeWrapper themedContext;
    public final String progressFormat;
    public DialogHandler progressHandler;
    public ProgressBar progressBar;
    public TextView messageView;
    public TextView numberText;
    public final NumberFormat percentFormat;
    public TextView percentText;


    public ProgressDialog(Context context) {
        super(context, R.style.Theme_Main_Dialog);
        this.style = 1;
        // The wrapper uses the same dialog theme as the dialog itself.
        this.themedContext = new ContextThemeWrapper(context, R.style.Theme_Main_Dialog);
        // Count pattern used by the handler; percentFormat keeps no fraction digits, so 0.456
        // shows as "46%".
        this.progressFormat = "%1d/%2d";
        this.percentFormat = NumberFormat.getPercentInstance();
        this.percentFormat.setMaximumFractionDigits(0);
    }

    public final void scheduleProgressUpdate() {
        // Does nothing before onCreate creates the handler, and nothing while a what-0 redraw is
        // already queued, so a burst of updates collapses into one redraw.
        if (this.style == 1 && this.progressHandler != null && !this.progressHandler.hasMessages(0)) {
            this.progressHandler.sendEmptyMessage(0);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(this.themedContext);
        View dialogView;
        if (this.style == 1) {
            // The handler exists only from here on, so updates made earlier are only stored.
            this.progressHandler = new DialogHandler(this);
            dialogView = inflater.inflate(R.layout.alert_progress_dialog_horizontal, null);
            this.progressBar = dialogView.findViewById(R.id.p_progress);
            this.numberText = dialogView.findViewById(R.id.p_progress_number);
            this.percentText = dialogView.findViewById(R.id.p_progress_percent);
            this.controller.customView = dialogView;
        } else {
            dialogView = inflater.inflate(R.layout.alert_progress_dialog, null);
            this.progressBar = dialogView.findViewById(R.id.p_progress);
            this.messageView = dialogView.findViewById(R.id.p_message);
            this.controller.customView = dialogView;
        }

        // Pending progress is added to the bar's current value rather than replacing it.
        if (this.pendingProgress > 0) {
            if (this.progressBar != null) {
                this.progressBar.incrementProgressBy(this.pendingProgress);
                this.scheduleProgressUpdate();
            } else
                this.pendingProgress += this.pendingProgress;
        }

        if (this.pendingSecondaryProgress > 0) {
            if (this.progressBar != null) {
                this.progressBar.incrementSecondaryProgressBy(this.pendingSecondaryProgress);
                this.scheduleProgressUpdate();
            } else
                this.pendingSecondaryProgress += this.pendingSecondaryProgress;
        }

        // A message stored before the bar existed is applied now through setMessage.
        if (this.pendingMessage != null) {
            this.setMessage(this.pendingMessage);
        }

        boolean dbk = this.pendingIndeterminate;
        if (this.progressBar != null) {
            this.progressBar.setIndeterminate(dbk);
        } else {
            this.pendingIndeterminate = dbk;
        }

        this.scheduleProgressUpdate();
        // Runs after the custom view is assigned, so the view is in place when super.onCreate
        // runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void setMessage(CharSequence message) {
        // Before onCreate the bar is null and the text is only stored; afterwards style 1 passes
        // it to the base dialog and other styles write it to the p_message view.
        if (this.progressBar != null)
            if (this.style == 1) super.setMessage(message);
            else {
                Objects.toString(message);
                Objects.toString(messageView);
                this.messageView.setText(message);
            }
        else
            this.pendingMessage = message;
    }
}
