/*
 * Handles clicks on the bank merging screen, and the constructor's mode chooses the action. Mode 0
 * pastes trimmed clipboard text into the first section's input, or shows a failure notice. Mode 1
 * sends the entered token for the selected bank. Other modes validate the input and send the
 * password step. In modes 1 and 2, the activity's fromPage picks the request type: 101 uses one
 * pair of requests, and any other value uses a second pair that also carries the national code.
 * Each send first stores a handler in a static field of RequestCallbacks and then fires the
 * request.
 */
package mobile.banking.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.Toast;

import mobile.banking.databinding.DelegatingCallback;
import common.dispatch.GenericHandler;
import mob.banking.android.R;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;
import mobile.banking.viewmodel.MergingBanksViewModel;
import mobile.banking.viewmodel.RequestCallbacks;
import app.support.PreLoginRepository;
import alerts.CheckExpirationFreeReport;
import alerts.ExpiryReportRequest;
import alerts.MultiModeRequest;
import alerts.PendingTransaction;

public final class MergingBanksClickListener implements View.OnClickListener {
	/**
	 * 0 pastes from the clipboard, 1 sends the token step, and any other value sends the password
	 * step.
	 */
	public final int mode;
	public final MergingBanksActivity activity;

	public MergingBanksClickListener(MergingBanksActivity mergingBanksActivity, int i) {
		mode = i;
		activity = mergingBanksActivity;
	}

	@Override
	public final void onClick(View view) {
		int i = mode;
		MergingBanksActivity mergingBanksActivity = activity;
		switch (i) {
			case 0:
				try {
					// Clipboard text is read once; an empty or missing clipboard shows a notice.
					String clipboardText = AppUtils.getClipboardText();
					if (clipboardText != null && AppHelper.isNotNullOrEmpty(clipboardText.trim())) {
						mergingBanksActivity.binding.firstSection.inputField.setText(clipboardText.trim());
					} else {
						DialogUtil.showMessage(BaseActivity.lastActivity, Toast.LENGTH_LONG, mergingBanksActivity.getString(R.string.merging_clipboard_error), MessageType.Fail);
					}
				} catch (Exception e) {
					e.getMessage();
				}
				return;
			case 1:
				try {
					try {
						// A blank token shows an alert and sends nothing.
						if (!AppHelper.isNotNullOrEmpty(mergingBanksActivity.binding.firstSection.inputField.getText().toString().trim())) {
							mergingBanksActivity.showError(mergingBanksActivity.getResources().getString(R.string.tokenAlert01));
							return;
						}
					} catch (Resources.NotFoundException e) {
						return;
					}
					// fromPage 101 sends a PendingTransaction with only the token and bank code.
					// Other values send a CheckExpirationFreeReport that also carries the national
					// code as its report code.
					if (mergingBanksActivity.fromPage == 101) {
						MergingBanksViewModel mergingBanksViewModel = mergingBanksActivity.viewModel;
						String tokenText = mergingBanksActivity.binding.firstSection.inputField.getText().toString().trim();
						String bankCode = String.valueOf(mergingBanksActivity.selectedBank.code);
						try {
							// The handler is stored before fire is called, so it is in place
							// whenever the request runs.
							RequestCallbacks.tokenHandler = new GenericHandler(mergingBanksViewModel, 6);
							PendingTransaction pendingTransaction = new PendingTransaction();
							pendingTransaction.token = tokenText;
							pendingTransaction.bankCode = bankCode;
							pendingTransaction.fire();
						} catch (NumberFormatException e) {
							e.getMessage();
						}
					} else {
						CheckExpirationFreeReport checkExpirationFreeReport = new CheckExpirationFreeReport();
						checkExpirationFreeReport.reportCode = mergingBanksActivity.nationalCode;
						checkExpirationFreeReport.token = mergingBanksActivity.binding.firstSection.inputField.getText().toString().trim();
						checkExpirationFreeReport.bankCode = String.valueOf(mergingBanksActivity.selectedBank.code);
						MergingBanksViewModel mergingBanksViewModel2 = mergingBanksActivity.viewModel;
						try {
							RequestCallbacks.tokenHandler = new GenericHandler(mergingBanksViewModel2, 9);
							checkExpirationFreeReport.fire();
						} catch (NumberFormatException e) {
							e.getMessage();
						}
					}
				} catch (Exception e) {
					e.getMessage();
				}
				return;
			default:
				try {
					// Nothing is sent when validateInputs rejects the input.
					if (MergingBanksActivity.validateInputs(mergingBanksActivity)) {
						if (mergingBanksActivity.fromPage == 101) {
							MultiModeRequest multiModeRequest = new MultiModeRequest();
							// The reference is fixed at "1". The name field carries the bank code,
							// date carries the passwordEdit text, and amount carries the second
							// section's password.
							multiModeRequest.reference = "1";
							multiModeRequest.name = String.valueOf(mergingBanksActivity.selectedBank.code);
							multiModeRequest.date = mergingBanksActivity.passwordEdit.getText().toString();
							multiModeRequest.amount = mergingBanksActivity.binding.secondSection.passwordInput.getText().toString();
							MergingBanksViewModel mergingBanksViewModel3 = mergingBanksActivity.viewModel;
							try {
								RequestCallbacks.verifyHandler = new DelegatingCallback(mergingBanksViewModel3, 12);
								multiModeRequest.fire();
							} catch (NumberFormatException e) {
								e.getMessage();
							}
						} else {
							ExpiryReportRequest expiryReportRequest = new ExpiryReportRequest();
							expiryReportRequest.name = String.valueOf(mergingBanksActivity.selectedBank.code);
							expiryReportRequest.date = mergingBanksActivity.passwordEdit.getText().toString();
							expiryReportRequest.amount = mergingBanksActivity.binding.secondSection.passwordInput.getText().toString();
							// Unlike the 101 path, this request carries the national code as its
							// pin, and its handler is built with the request itself.
							expiryReportRequest.pin = mergingBanksActivity.nationalCode;
							MergingBanksViewModel mergingBanksViewModel4 = mergingBanksActivity.viewModel;
							try {
								RequestCallbacks.reportHandler = new PreLoginRepository(mergingBanksViewModel4, expiryReportRequest);
								expiryReportRequest.fire();
							} catch (NumberFormatException e) {
								e.getMessage();
							}
						}
					}
				} catch (Exception e) {
					e.getMessage();
				}
				return;
		}
	}
}
