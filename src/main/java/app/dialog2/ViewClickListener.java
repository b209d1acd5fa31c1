/*
 * Click listener in which mode picks one of two uses. Mode 0 serves an InfoDialog's source choice:
 * the clicked row's id maps to a Source, which is reported with argument and the ServiceType in
 * data to the dialog's listener before the dialog is dismissed. Any other mode hides the keyboard
 * for the Activity in argument, using the owner SourceCardHandler's params as the edit text, then
 * passes the click to data's onPickContactClick.
 */
package app.dialog2;

import android.app.Activity;
import android.view.View;

import mob.banking.android.R;

import app.registry.SourceCardHandler;
import mobile.banking.activity.MultiTargetCallback;
import mobile.banking.enums.ServiceType;
import mobile.banking.enums.Source;
import mobile.banking.util.DialogHelper;
import mobile.banking.view.MonitoringEditText;
import app.callback.SelectionListener;

public final class ViewClickListener implements View.OnClickListener {

	public final Object owner;
	public final Object argument;
	public final Object data;
	public final int mode;

	public ViewClickListener(Object owner, Object argument, int mode, Object data) {
		this.mode = mode;
		this.owner = owner;
		this.argument = argument;
		this.data = data;
	}

	@Override
	public final void onClick(View v) {
		switch (mode) {
			case 0 -> {
				ServiceType serviceType = (ServiceType) data;
				InfoDialog d = (InfoDialog) owner;
				SelectionListener selectionListener = d.listener;
				try {
					// parentView1 to parentView3 map to Source1 to Source3 and parentView4 maps to
					// Other; any other id does nothing and leaves the dialog open, and exceptions
					// from the listener are swallowed.
					if (v.getId() == R.id.parentView1) {
						selectionListener
								.onSourceSelected(argument, Source.Source1, serviceType);
						d.dismiss();
					} else if (v.getId() == R.id.parentView2) {
						selectionListener
								.onSourceSelected(argument, Source.Source2, serviceType);
						d.dismiss();
					} else if (v.getId() == R.id.parentView3) {
						selectionListener
								.onSourceSelected(argument, Source.Source3, serviceType);
						d.dismiss();
					} else if (v.getId() == R.id.parentView4) {
						selectionListener
								.onSourceSelected(argument, Source.Other, serviceType);
						d.dismiss();
					}
				} catch (Exception e) {
					e.getMessage();
				}
			}
			default -> {
				try {
					// The keyboard is hidden first; if that throws, onPickContactClick is not
					// reached.
					DialogHelper.hideKeyboard((Activity) argument, (MonitoringEditText) ((SourceCardHandler) owner).params);
					((MultiTargetCallback) data).onPickContactClick(v);
				} catch (Exception e) {
					e.getMessage();
				}
			}
		}
	}
}
