/*
 * Handler shared by two dialog kinds, chosen by the constructor used. Mode 0, created by
 * AlertController, turns button messages into OnClickListener calls on the weakly held dialog and
 * what-1 messages into dismiss. Mode 1, created by ProgressDialog, ignores the message content and
 * redraws the count and percent texts from the bar's current values.
 */
package app.dialog2;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import java.lang.ref.WeakReference;

public final class DialogHandler extends Handler {

	public Object target;
	public final int mode;

	public DialogHandler() {
		this.mode = 0;
	}

	public DialogHandler(ProgressDialog dialog) {
		this.mode = 1;
		this.target = dialog;
	}

	@Override
    public final void handleMessage(Message msg) {
		switch (mode) {
			case 0 -> {
				switch (msg.what) {

					// Button messages carry the listener as obj and the button constant as what;
					// the listener receives null as its dialog once the weak reference has been
					// cleared.
					case DialogInterface.BUTTON_POSITIVE:
					case DialogInterface.BUTTON_NEGATIVE:
					case DialogInterface.BUTTON_NEUTRAL:
						((DialogInterface.OnClickListener) msg.obj).onClick(((WeakReference<DialogInterface>) target).get(), msg.what);
						break;

					// A dismiss request carries the dialog itself as obj.
					case 1:
						((DialogInterface) msg.obj).dismiss();
						break;
				}
			}
			case 1 -> {
				super.handleMessage(msg);
				ProgressDialog dialog = ((ProgressDialog) target);
				// Values are read from the bar at redraw time, so a single message reflects every
				// update made before it.
				int progress = dialog.progressBar.getProgress();
				int max = dialog.progressBar.getMax();
				// Progress 30 with max 100 gives "30/100".
				if (dialog.progressFormat != null)
					dialog.numberText.setText(String.format(dialog.progressFormat, progress,
							max));
				else {
					dialog.numberText.setText("");
				}
				if (dialog.percentFormat != null) {
					// 30 / 100 = 0.3, which the percent format shows as "30%"; the span makes the
					// whole string bold.
					double percent = (double) progress / (double) max;
					SpannableString tmp = new SpannableString(dialog.percentFormat.format(percent));
					tmp.setSpan(new StyleSpan(Typeface.BOLD), 0, tmp.length(),
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					dialog.percentText.setText(tmp);
				} else {
					dialog.percentText.setText("");
				}
			}
		}
	}
}
