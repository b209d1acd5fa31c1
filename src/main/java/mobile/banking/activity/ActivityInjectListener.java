/*
 * Runs a one-time dependency setup step for one of 31 activity types once the activity's context
 * becomes available. An activity creates this listener in its constructor with itself and an
 * integer id, and registers it with addOnContextAvailableListener. When the callback fires, the id
 * selects a branch. The branch casts the stored activity to that branch's class, checks and sets
 * that class's own guard flag, and asks the activity for its generated component. Setting the flag
 * means repeated callbacks for the same activity do nothing. A wrong pairing of id and activity
 * class fails with ClassCastException at callback time.
 */
package mobile.banking.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import mobile.banking.fragment.MarkerInterfaceOne;
import mobile.banking.fragment.MarkerInterfaceThree;
import mobile.banking.fragment.MarkerInterfaceTwo;

public final class ActivityInjectListener implements OnContextAvailableListener {

	/**
	 * Picks the branch in onContextAvailable. Ids 0 through 29 have explicit cases. Every other
	 * value, including 30 or a negative number, reaches the default FingerAuthenticationActivity
	 * branch.
	 */
	public final int injectorId;
	/**
	 * The screen whose component is fetched. It must be an instance of the class that injectorId
	 * selects, or the cast in onContextAvailable throws ClassCastException.
	 */
	public final AppCompatActivity activity;

	/**
	 * Built inside an activity's constructor, as DigitalChequeSatchelBaseActivity does with id 25,
	 * so nothing here runs until the activity receives its context.
	 */
	public ActivityInjectListener(AppCompatActivity activity, int injectorId) {
		this.injectorId = injectorId;
		this.activity = activity;
	}

	@Override
	public void onContextAvailable(@NonNull Context context) {
		// Every branch follows the same order: cast, test the screen's flag, set it, then fetch
		// the component. Because the flag is set before the fetch, a second callback, or one
		// re-entered during the fetch, skips the work.
		switch (injectorId) {
		case 0:
			// The flag's field name varies by screen. It is injected here, isInjected in cases 1
			// and 27, and componentInjected in cases 8 and 9. A new case must use the field its
			// target class declares.
			AuthenticationActivity injectedActivityAuthentication3 = (AuthenticationActivity) activity;
			if (!injectedActivityAuthentication3.injected) {
				// The next statement is evaluated only for its effects. generatedComponent()
				// builds or returns the component, and the cast throws ClassCastException if it
				// does not implement this screen's interface. getClass() throws
				// NullPointerException on a null component, and its result is discarded.
				injectedActivityAuthentication3.injected = true;
				((ActivityMarkerA2) injectedActivityAuthentication3.generatedComponent()).getClass();
			}
			break;
		case 1:
			// Id 1 guards with isInjected rather than injected.
			BailInquiryActivity injectedActivityBailInquiry = (BailInquiryActivity) activity;
			if (!injectedActivityBailInquiry.isInjected) {
				injectedActivityBailInquiry.isInjected = true;
				((BailInquiryComponent) injectedActivityBailInquiry.generatedComponent()).getClass();
			}
			break;
		// Ids 2 through 28 repeat the pattern. Only the activity class, its flag field and the
		// interface the component is cast against change.
		case 2:
			BillActivity injectedActivityBill = (BillActivity) activity;
			if (!injectedActivityBill.injected) {
				injectedActivityBill.injected = true;
				((BillComponent) injectedActivityBill.generatedComponent()).getClass();
			}
			break;
		case 3:
			BrokerServiceActivity injectedActivityBrokerService = (BrokerServiceActivity) activity;
			if (!injectedActivityBrokerService.injected) {
				injectedActivityBrokerService.injected = true;
				((BrokerServiceComponent) injectedActivityBrokerService.generatedComponent()).getClass();
			}
			break;
		case 4:
			CardActivationCodeRequestActivity injectedActivityCardActivationCodeRequest = (CardActivationCodeRequestActivity) activity;
			if (!injectedActivityCardActivationCodeRequest.injected) {
				injectedActivityCardActivationCodeRequest.injected = true;
				((ActivityCallbackMarkerThree) injectedActivityCardActivationCodeRequest.generatedComponent()).getClass();
			}
			break;
		case 5:
			CardPasswordActivity injectedActivityCardPassword = (CardPasswordActivity) activity;
			if (!injectedActivityCardPassword.injected) {
				injectedActivityCardPassword.injected = true;
				((ChequeListingHost) injectedActivityCardPassword.generatedComponent()).getClass();
			}
			break;
		case 6:
			CardServicesReactivationActivity injectedActivityCardServicesReactivation = (CardServicesReactivationActivity) activity;
			if (!injectedActivityCardServicesReactivation.injected) {
				injectedActivityCardServicesReactivation.injected = true;
				((ActivityMarkerC) injectedActivityCardServicesReactivation.generatedComponent()).getClass();
			}
			break;
		case 7:
			CardTransferReportDBActivity injectedActivityCardTransferReportDB = (CardTransferReportDBActivity) activity;
			if (!injectedActivityCardTransferReportDB.injected) {
				injectedActivityCardTransferReportDB.injected = true;
				((ActivityTagMarker) injectedActivityCardTransferReportDB.generatedComponent()).getClass();
			}
			break;
		case 8:
			CardTransferReportListDBActivity injectedActivityCardTransferReportListDB = (CardTransferReportListDBActivity) activity;
			// Ids 8 and 9 guard with componentInjected.
			if (!injectedActivityCardTransferReportListDB.componentInjected) {
				injectedActivityCardTransferReportListDB.componentInjected = true;
				((CardScanMarkerInterface) injectedActivityCardTransferReportListDB.generatedComponent()).getClass();
			}
			break;
		case 9:
			ChangeMobileNumberActivity injectedActivityChangeMobileNumber = (ChangeMobileNumberActivity) activity;
			if (!injectedActivityChangeMobileNumber.componentInjected) {
				injectedActivityChangeMobileNumber.componentInjected = true;
				((ActivityCallbackMarker) injectedActivityChangeMobileNumber.generatedComponent()).getClass();
			}
			break;
		case 10:
			ChangePinActivity injectedActivityChangePin = (ChangePinActivity) activity;
			if (!injectedActivityChangePin.injected) {
				injectedActivityChangePin.injected = true;
				((ActivityCallbackMarkerFour) injectedActivityChangePin.generatedComponent()).getClass();
			}
			break;
		case 11:
			ChargeCardConfirmActivity injectedActivityChargeCardConfirm = (ChargeCardConfirmActivity) activity;
			if (!injectedActivityChargeCardConfirm.injected) {
				injectedActivityChargeCardConfirm.injected = true;
				((MarkerInterfaceThree) injectedActivityChargeCardConfirm.generatedComponent()).getClass();
			}
			break;
		case 12:
			ChequeAgentActivity injectedActivityChequeAgent = (ChequeAgentActivity) activity;
			if (!injectedActivityChequeAgent.injected) {
				injectedActivityChequeAgent.injected = true;
				((ActivityCallbackContract) injectedActivityChequeAgent.generatedComponent()).getClass();
			}
			break;
		case 13:
			ChequeSettingListActivity injectedActivityChequeSettingList = (ChequeSettingListActivity) activity;
			if (!injectedActivityChequeSettingList.injected) {
				injectedActivityChequeSettingList.injected = true;
				((DialogMarker) injectedActivityChequeSettingList.generatedComponent()).getClass();
			}
			break;
		case 14:
			ChequeTransferChainActivity injectedActivityChequeTransferChain = (ChequeTransferChainActivity) activity;
			if (!injectedActivityChequeTransferChain.injected) {
				injectedActivityChequeTransferChain.injected = true;
				((ChequeTransferComponent) injectedActivityChequeTransferChain.generatedComponent()).getClass();
			}
			break;
		case 15:
			ComposeActivity injectedActivityCompose = (ComposeActivity) activity;
			if (!injectedActivityCompose.injected) {
				injectedActivityCompose.injected = true;
				((Callback2) injectedActivityCompose.generatedComponent()).getClass();
			}
			break;
		case 16:
			DepositAliasActivity injectedActivityDepositAlias = (DepositAliasActivity) activity;
			if (!injectedActivityDepositAlias.injected) {
				injectedActivityDepositAlias.injected = true;
				((ActivityStateMarker) injectedActivityDepositAlias.generatedComponent()).getClass();
			}
			break;
		case 17:
			TelreVanCommentGen2Activity injectedActivityTelreVanCommentGen2 = (TelreVanCommentGen2Activity) activity;
			if (!injectedActivityTelreVanCommentGen2.injected) {
				injectedActivityTelreVanCommentGen2.injected = true;
				((TelreVanCommentComponent) injectedActivityTelreVanCommentGen2.generatedComponent()).getClass();
			}
			break;
		case 18:
			TelreVanListActivityGen2 injectedActivityTelreVanListGen2 = (TelreVanListActivityGen2) activity;
			if (!injectedActivityTelreVanListGen2.injected) {
				injectedActivityTelreVanListGen2.injected = true;
				((MarkerInterfaceOne) injectedActivityTelreVanListGen2.generatedComponent()).getClass();
			}
			break;
		case 19:
			DigitalCertificateActivity injectedActivityDigitalCertificate = (DigitalCertificateActivity) activity;
			if (!injectedActivityDigitalCertificate.injected) {
				injectedActivityDigitalCertificate.injected = true;
				((ActivityActionContract) injectedActivityDigitalCertificate.generatedComponent()).getClass();
			}
			break;
		case 20:
			DigitalChequeBookActivity injectedActivityDigitalChequeBook = (DigitalChequeBookActivity) activity;
			if (!injectedActivityDigitalChequeBook.injected) {
				injectedActivityDigitalChequeBook.injected = true;
				((ActivityEventMarker) injectedActivityDigitalChequeBook.generatedComponent()).getClass();
			}
			break;
		case 21:
			DigitalChequeCashingActivity injectedActivityDigitalChequeCashing = (DigitalChequeCashingActivity) activity;
			if (!injectedActivityDigitalChequeCashing.injected) {
				injectedActivityDigitalChequeCashing.injected = true;
				((ActivityTag2) injectedActivityDigitalChequeCashing.generatedComponent()).getClass();
			}
			break;
		case 22:
			DigitalChequeIssueActivity injectedActivityDigitalChequeIssue = (DigitalChequeIssueActivity) activity;
			if (!injectedActivityDigitalChequeIssue.injected) {
				injectedActivityDigitalChequeIssue.injected = true;
				((DigitalChequeIssueComponent) injectedActivityDigitalChequeIssue.generatedComponent()).getClass();
			}
			break;
		case 23:
			DigitalChequeIssueReportListActivity injectedActivityDigitalChequeIssueReportList = (DigitalChequeIssueReportListActivity) activity;
			if (!injectedActivityDigitalChequeIssueReportList.injected) {
				injectedActivityDigitalChequeIssueReportList.injected = true;
				((DepositMarkerInterface) injectedActivityDigitalChequeIssueReportList.generatedComponent()).getClass();
			}
			break;
		case 24:
			DigitalChequeRevokeActivity injectedActivityDigitalChequeRevoke = (DigitalChequeRevokeActivity) activity;
			if (!injectedActivityDigitalChequeRevoke.injected) {
				injectedActivityDigitalChequeRevoke.injected = true;
				((ActivityMarkerA) injectedActivityDigitalChequeRevoke.generatedComponent()).getClass();
			}
			break;
		case 25:
			DigitalChequeSatchelActivity injectedActivityDigitalChequeSatchel = (DigitalChequeSatchelActivity) activity;
			if (!injectedActivityDigitalChequeSatchel.injected) {
				injectedActivityDigitalChequeSatchel.injected = true;
				((DigitalChequeSatchelComponent) injectedActivityDigitalChequeSatchel.generatedComponent()).getClass();
			}
			break;
		case 26:
			DigitalReportDetailsActivity injectedActivityDigitalReportDetails = (DigitalReportDetailsActivity) activity;
			if (!injectedActivityDigitalReportDetails.injected) {
				injectedActivityDigitalReportDetails.injected = true;
				((MarkerInterfaceTwo) injectedActivityDigitalReportDetails.generatedComponent()).getClass();
			}
			break;
		case 27:
			DigitalReportListActivity injectedActivityDigitalReportList = (DigitalReportListActivity) activity;
			// Id 27 guards with isInjected.
			if (!injectedActivityDigitalReportList.isInjected) {
				injectedActivityDigitalReportList.isInjected = true;
				((ActivityCallback) injectedActivityDigitalReportList.generatedComponent()).getClass();
			}
			break;
		case 28:
			EntitySourceZaltanoCardSelectActivity injectedActivityEntitySourceZaltanoCardSelect = (EntitySourceZaltanoCardSelectActivity) activity;
			if (!injectedActivityEntitySourceZaltanoCardSelect.injected) {
				injectedActivityEntitySourceZaltanoCardSelect.injected = true;
				((ActivityMarkerB) injectedActivityEntitySourceZaltanoCardSelect.generatedComponent()).getClass();
			}
			break;
		case 29:
			// FormActivity's own children (ZaltanoCardListActivity): the same one-time injection,
			// building the component through the base's generatedComponent().
			FormActivity injectedFormActivity = (FormActivity) activity;
			if (!injectedFormActivity.injected) {
				injectedFormActivity.injected = true;
				// Unlike the other branches, no interface cast is applied here, so only the null
				// check implied by getClass() remains.
				injectedFormActivity.generatedComponent().getClass();
			}
			break;
		// Reached by any id not matched above. A non-FingerAuthenticationActivity passed with such
		// an id throws ClassCastException.
		default:
			FingerAuthenticationActivity injectedActivityFingerAuthentication = (FingerAuthenticationActivity) activity;
			if (!injectedActivityFingerAuthentication.injected) {
				injectedActivityFingerAuthentication.injected = true;
				((BankingMarkerInterface) injectedActivityFingerAuthentication.generatedComponent()).getClass();
			}
			break;
		}
	}

}
