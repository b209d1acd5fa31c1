/*
 * Confirmation dialog whose onCreate only has the shared controller install the confirm layout,
 * with no progress background.
 */
package app.dialog2;

import android.content.Context;
import android.os.Bundle;

import mob.banking.android.R;

public final class ConfirmDialog extends AppAlertDialog {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		controller.installContent(R.layout.alert_dialog_confirm, false);
	}

	public ConfirmDialog(Context context, int themeResId) {
		super(context, themeResId);
	}
}
