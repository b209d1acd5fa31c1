/*
 * Dialog button listener for SpecialOrganizationConfirmActivity in which mode picks the action: 0
 * cancels the transfer, 1 replays the activity's ok click, and any other value finishes the
 * activity. Each action runs inside a try block that drops its exception, so the click itself
 * never throws.
 */
package app.dialog2;

import android.content.DialogInterface;
import android.view.View;

import mobile.banking.activity.BaseActivity;
import mobile.banking.activity.SpecialOrganizationConfirmActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {

	public final int mode;
	public final SpecialOrganizationConfirmActivity activity;

	public DialogClickListener(SpecialOrganizationConfirmActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		switch (mode) {
			case 0 -> {
				SpecialOrganizationConfirmActivity activity = this.activity;
				try {
					// Back is pressed first only when the lock is set (the button then reads as
					// correction). cancelTransfer runs in both cases.
					if (activity.lock != null)
						activity.onBackPressed();
					activity.cancelTransfer();
				} catch (Exception e) {
					e.getMessage();
				}
			}
			case 1 -> {
				try {
					BaseActivity activity = this.activity;
					try {
						// The activity's onClick receives a new, unattached View tagged "ok" in
						// place of a real button.
						View v = new View(activity);
						v.setTag("ok");
						activity.onClick(v);
					} catch (Exception e) {
						e.getMessage();
					}
				} catch (Exception e) {
					e.getMessage();
				}
			}
			default -> {
				try {
					// Any mode other than 0 or 1 ends here.
					activity.finish();
				} catch (Exception e) {
					e.getMessage();
				}
			}
		}
	}
}
