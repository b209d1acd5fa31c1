/*
 * Builds a grouped menu of cheque services and routes a tap on any row to a screen, a dialog or a
 * certificate inquiry. getItems makes one flat list of header and menu rows. Which rows appear
 * depends on AppUtils.isLoggedIn(), a feature flag, whether deposits with cheque permission exist,
 * and AppUtils.isFeatureAvailable(). It also sets each group's corner drawables. onRowClick
 * switches on the tapped row's typeCode. The promissory path reads the stored certificate, checks
 * the network and calls PromissoryViewModel, whose results reach observers that setupForm
 * registers, so setupForm has to run before requestPromissoryInquiry.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelProvider;

import java.security.KeyStoreException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

import certificate.CertificateStore;
import app.dialog.DismissClickListener;
import app.dialog2.AlertDialogParams;
import app.dialog2.DigitalChequeBookDialog;
import app.dialog2.MessageDialogBuilder;
import feature.flags.FeatureKey;
import feature.flags.FeatureRegistry;
import ui.list.MenuListItem;
import ui.list.HeaderItem;
import app.bank.model.RequestData;

import mob.banking.android.R;

import mobile.banking.adapter.HeaderArrayAdapter;
import mobile.banking.enums.AccountPermission;
import mobile.banking.enums.ChequeRevokeAction;
import mobile.banking.enums.DocumentType;
import mobile.banking.enums.RequestType;
import mobile.banking.enums.TransactionType;
import mobile.banking.presentation.common.navigation.MobileScreens;
import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryInputEntity;
import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryResponseModel;
import mobile.banking.rest.entity.PromissoryDraftResponseApiEntity;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DepositUtil;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;
import mobile.banking.viewmodel.PromissoryViewModel;

public class ChequeSettingListActivity extends ChequeSettingBaseActivity {

    /**
     * Starting value of the request code in onRowClick, and the message id passed to
     * DialogUtil.showMessage when there is no network.
     */
    public static final int NONE_ID = 0;
    /**
     * Set in setupForm and null before that, so requestPromissoryInquiry depends on setupForm
     * having run.
     */
    public PromissoryViewModel promissoryViewModel;

    @Override
    public final ArrayList getItems() {
        Resources res = getResources();
        ArrayList items = new ArrayList<>();
        // Starting at 0 means the first header inserted goes to the very top of the list.
        int mainHeaderIndex = 0;
        // When AppUtils.isLoggedIn() is false, the Belnotix group gets Accept, Transfer, Give Back,
        // optional Deposit and Register rows. When it is true, only the Inquiry row follows.
        if (!AppUtils.isLoggedIn()) {
            // Accept opens its group, so it is built with the top corner drawable.
            items.add(new MenuListItem(2, res.getString(R.string.cheque_Accept),
                    R.drawable.cheque_accept, lastActivity, R.layout.view_simple_row, R.drawable.listbox_item_menu_top_corner));

            items.add(new MenuListItem(3, res.getString(R.string.cheque_Transfer),
                    R.drawable.cheque_transfer, lastActivity, R.layout.view_simple_row));
            if (!AppUtils.isLoggedIn())
                items.add(new MenuListItem(4, res.getString(R.string.cheque_GiveBack),
                        R.drawable.ic_belnotix_give_back, lastActivity, R.layout.view_simple_row));

            if (FeatureRegistry.isAvailable(FeatureKey.CHEQUE_DEPOSIT))
                items.add(new MenuListItem(34, res.getString(R.string.cheque_deposit_title),
                        R.drawable.cheque_deposit, lastActivity, R.layout.view_simple_row));

            // The header goes in after its rows, at position 0, which pushes every row down by
            // one, so mainHeaderIndex counts the header too. Example: header plus Accept,
            // Transfer, Give Back and Deposit gives 5, and Deposit at 4 gets the bottom corner;
            // without Deposit the value is 4 and Give Back at 3 gets it.
            items.add(0, new HeaderItem(getString(R.string.service_Cheque2), lastActivity));
            mainHeaderIndex = items.size();
            ((RequestData) items.get(mainHeaderIndex - 1)).index = R.drawable.listbox_item_menu_bottom_corner;
            // Register starts the next group at mainHeaderIndex, where that group's header is
            // inserted later, so it carries the top corner.
            items.add(new MenuListItem(1, res.getString(R.string.cheque_Register),
                    R.drawable.cheque_register, lastActivity, R.layout.view_simple_row, R.drawable.listbox_item_menu_top_corner));
        }

        // Inquiry is added whether or not AppUtils.isLoggedIn() is true; when it is true, Inquiry
        // is the only row of the first group.
        items.add(new MenuListItem(11, res.getString(R.string.cheque_Main_Inquiry),
                R.drawable.cheque_inquiry, lastActivity, R.layout.view_simple_row));

        // Inserts the Belnotix system header at mainHeaderIndex, either 0 or just after the first
        // group. Example: with 4 rows plus a header, mainHeaderIndex is 5, so this header lands at
        // 5, before Register and Inquiry.
        if (!items.isEmpty()) {
            items.add(mainHeaderIndex, new HeaderItem(getString(R.string.belnotix_system_menu_title), lastActivity));
            // After the insert, size minus one is the group's last row. Logged-in example: the
            // list is header then Inquiry, mainHeaderIndex becomes 2, and Inquiry at 1 gets the
            // bottom corner.
            mainHeaderIndex = items.size();
            ((RequestData) items.get(mainHeaderIndex - 1)).index = R.drawable.listbox_item_menu_bottom_corner;
        }

        if (!AppUtils.isLoggedIn()) {
            //  digital cheque book
            items.add(new MenuListItem(18, res.getString(R.string.digital_cheque_book_register),
                    R.drawable.ic_digital_cheque_register, lastActivity, R.layout.view_simple_row));
            if (!AppUtils.isLoggedIn())
                items.add(new MenuListItem(22, res.getString(R.string.digital_cheque_issue),
                        R.drawable.ic_digital_cheque_issue_title_logo, lastActivity, R.layout.view_simple_row));
            if (!AppUtils.isLoggedIn())
                items.add(new MenuListItem(23, res.getString(R.string.digital_cheque_cashing_title),
                        R.drawable.ic_digital_cheque_cashing_title_logo, lastActivity, R.layout.view_simple_row));
            if (!AppUtils.isLoggedIn())
                items.add(new MenuListItem(24, res.getString(R.string.digital_cheque_cashing_inquiry_banner),
                        R.drawable.ic_digital_cheque_inquiry_cashing_logo, lastActivity, R.layout.view_simple_row));
            if (!AppUtils.isLoggedIn())
                items.add(new MenuListItem(25, res.getString(R.string.digital_cheque_cashing_satchel_title),
                        R.drawable.ic_digital_cheque_satchel_logo, lastActivity, R.layout.view_simple_row));
            if (!AppUtils.isLoggedIn())
                items.add(new MenuListItem(16, getString(R.string.digitalChequeBookReport),
                        R.drawable.ic_report_digital_cheque_book, lastActivity, R.layout.view_simple_row));
            // A header is added only if the group got rows. Example: with the Deposit row,
            // mainHeaderIndex is 8 and six rows fill 8 to 13. The header goes in at 8,
            // mainHeaderIndex becomes 15 and the row at 14 gets the bottom corner.
            if (items.size() > mainHeaderIndex) {
                items.add(mainHeaderIndex, new HeaderItem(getString(R.string.digital_cheque_book_menu_title), lastActivity));
                mainHeaderIndex = items.size();
                ((RequestData) items.get(mainHeaderIndex - 1)).index = R.drawable.listbox_item_menu_bottom_corner;
            }
        }

        //  issued cheque
        if (DepositUtil.filterDeposits(AccountPermission.ChequeServices).size() > 0) {
            // Added only when DepositUtil.filterDeposits returns at least one deposit for the
            // ChequeServices permission.
            items.add(new MenuListItem(6, res.getString(R.string.server_report_check_issued),
                    R.drawable.issued_cheque, lastActivity, R.layout.view_simple_row));
        }

        //  receiver cheque
        items.add(new MenuListItem(5, res.getString(R.string.server_report_check_submited),
                R.drawable.submitted_cheque, lastActivity, R.layout.view_simple_row));
        // Bounced cheques appear only when AppUtils.isLoggedIn() is false.
        if (!AppUtils.isLoggedIn()) {
            items.add(new MenuListItem(14, getString(R.string.inquiryBouncedCheques), R.drawable.ic_bounced_cheque,
                    lastActivity, R.layout.view_simple_row));
        }

        // count is taken before the header is inserted, so afterwards the group's rows run from
        // mainHeaderIndex + 1 to the list end. Example: logged in with no qualifying deposit, only
        // Submitted is present, so count is 1 and it gets the full corner. With Issued as well,
        // Issued gets the top corner and Submitted the bottom one.
        if (items.size() > mainHeaderIndex) {
            int count = items.size() - mainHeaderIndex;
            items.add(mainHeaderIndex, new HeaderItem(getString(R.string.chequeReports), lastActivity));
            if (count == 1)
                ((RequestData) items.get(mainHeaderIndex + 1)).index = R.drawable.listbox_item_menu_full_corner;
            else {
                ((RequestData) items.get(mainHeaderIndex + 1)).index = R.drawable.listbox_item_menu_top_corner;
                ((RequestData) items.get(items.size() - 1)).index = R.drawable.listbox_item_menu_bottom_corner;
            }
            // Moves the start past the reports group so the settings group is measured from here.
            mainHeaderIndex = items.size();
        }

        // The reminder row depends on AppUtils.isFeatureAvailable() alone.
        if (AppUtils.isFeatureAvailable()) {
            //  cheque reminder
            items.add(new MenuListItem(7, res.getString(R.string.cheque_Reminder2),
                    R.drawable.cheque_reminder3, lastActivity, R.layout.view_simple_row));
        }

        if (!AppUtils.isLoggedIn())
            items.add(new MenuListItem(19, res.getString(R.string.cheque_agent_list),
                    R.drawable.ic_agent_list, lastActivity, R.layout.view_simple_row));

        // Same corner rules as the reports group. When logged in and the reminder is unavailable,
        // count is 0 and no settings header is added.
        if (items.size() > mainHeaderIndex) {
            int count = items.size() - mainHeaderIndex;
            if (count == 1) {
                items.add(mainHeaderIndex, new HeaderItem(getString(R.string.chequeSetting), lastActivity));
                ((RequestData) items.get(mainHeaderIndex + 1)).index = R.drawable.listbox_item_menu_full_corner;
            } else {
                items.add(mainHeaderIndex, new HeaderItem(getString(R.string.chequeSetting), lastActivity));
                ((RequestData) items.get(mainHeaderIndex + 1)).index = R.drawable.listbox_item_menu_top_corner;
                ((RequestData) items.get(items.size() - 1)).index = R.drawable.listbox_item_menu_bottom_corner;
            }
        }

        return items;
    }

    /**
     * The tapped row's typeCode picks the action. Each case either builds an intent, started once
     * after the switch, or acts directly and leaves intent null. Codes with no case also leave
     * intent null, so nothing starts. Any exception thrown in the body ends the click without
     * starting anything.
     */
    @Override
    public final void onRowClick(AdapterView adapterView, View view, int position) {
        int request = NONE_ID;

        try {
            Intent intent = null;
            request = ((RequestData) ((HeaderArrayAdapter) adapter).getItem(position)).typeCode;
            android.app.Activity activity = lastActivity;
            view = new View(activity);
            view.setTag("ok");
            switch (request) {
                case 2:
                    intent = new Intent(this, PichakChequeConfirmActivity.class);
                    break;
                case 1:
                    intent = new Intent(this, BelnotixChequeRegisterActivity.class);
                    intent.putExtra("resetModel", true);
                    break;
                case 3:
                    intent = new Intent(this, BelnotixChequeTransferActivity.class);
                    intent.putExtra("resetModel", true);
                    break;
                case 6:
                    intent = new Intent(this, IssuedChequeActivity.class);
                    break;
                case 5:
                    intent = new Intent(this, SubmittedChequeActivity.class);
                    break;
                case 7:
                    intent = new Intent(this, ComposeActivity.class);
                    // Cases 7, 33 and 34 all open ComposeActivity and differ only in the
                    // MobileScreens object passed as composeStartDestination.
                    intent.putExtra("composeStartDestination", MobileScreens.PelmeLia.INSTANCE);
                    break;
                case 8:
                    intent = new Intent(this, PelmeLiaListActivity.class);
                    break;
                case 9:
                    // Case 9 only calls AppUtils.runWhenSessionReady and starts no activity from
                    // here.
                    AppUtils.runWhenSessionReady();
                    break;
                case 10:
                    intent = new Intent(this, ChequeTransactionActivity.class);
                    break;
                case 11:
                    intent = new Intent(this, BelnotixLansaNexMenuActivity.class);
                    break;
                case 12:
                    // Cases 12 and 15 start no activity here. The inquiry result arrives later
                    // through the view model's observers.
                    requestPromissoryInquiry(DocumentType.Issue);
                    break;
                case 13:
                    // Case 13 opens the promissory register with the List code and no inquiry
                    // model or draft.
                    openRegisterPromissory(DocumentType.List.getCode(), null, null);
                    break;
                case 15:
                    requestPromissoryInquiry(DocumentType.Guarantee);
                    break;
                case 34:
                    intent = new Intent(this, ComposeActivity.class);
                    intent.putExtra("composeStartDestination", MobileScreens.RenlaDor.INSTANCE);
                    break;
                case 17:
                    new DigitalChequeBookDialog().show(getSupportFragmentManager(), "digitalChequeBook");
                    break;
                case 26:
                    try {
                        // Case 26 starts its activity inside its own try, so a failure is caught
                        // here and intent stays null.
                        startActivity(new Intent(this, BelnotixLansaNexReceiversActivity.class));
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
                case 27:
                    // Cases 27 to 29 pass the row code itself as CHEQUE_INQUIRY_REQUEST_MODEL.
                    openInquiryBaseType(27);
                    break;
                case 28:
                    openInquiryBaseType(28);
                    break;
                case 29:
                    openInquiryBaseType(29);
                    break;
                case 30:
                    intent = new Intent(this, ChequeTransferChainActivity.class);
                    break;
                case 33:
                    intent = new Intent(this, ComposeActivity.class);
                    intent.putExtra("composeStartDestination", MobileScreens.InquiryChequeOwnerStatus.INSTANCE);
                    break;
                case 4:
                    intent = new Intent(this, BelnotixChequeGiveBackActivity.class);
                    intent.putExtra("resetModel", true);
                    break;
                case 14:
                    intent = new Intent(this, InquiryBouncedChequesActivity.class);
                    break;
                case 16:
                    intent = new Intent(this, DigitalChequeBookActivity.class);
                    // Cases 16 and 18 open the same activity and differ only by the Report or
                    // Register code in digitalChequeBookTarget.
                    intent.putExtra("digitalChequeBookTarget", RequestType.Report.getCode());
                    break;
                case 18:
                    intent = new Intent(this, DigitalChequeBookActivity.class);
                    intent.putExtra("digitalChequeBookTarget", RequestType.Register.getCode());
                    break;
                case 19:
                    intent = new Intent(this, ChequeAgentActivity.class);
                    break;
                case 20:
                    // Cases 20 and 21 pass the name() string of the ChequeRevokeAction constant,
                    // not its ordinal.
                    openChequeRevoke(ChequeRevokeAction.RevokeCheque.name());
                    break;
                case 21:
                    openChequeRevoke(ChequeRevokeAction.StatusRevokingCheque.name());
                    break;
                case 22:
                    intent = new Intent(this, DigitalChequeIssueActivity.class);
                    break;
                case 23:
                    intent = new Intent(this, DigitalChequeCashingActivity.class);
                    // Cases 23 and 24 share DigitalChequeCashingActivity and differ by the
                    // JustCash or Inquiry code in cashingTarget.
                    intent.putExtra("cashingTarget", TransactionType.JustCash.getCode());
                    break;
                case 24:
                    intent = new Intent(this, DigitalChequeCashingActivity.class);
                    intent.putExtra("cashingTarget", TransactionType.Inquiry.getCode());
                    break;
                case 25:
                    intent = new Intent(this, DigitalChequeSatchelActivity.class);
                    break;

            }
            // Null means either a case handled the tap directly or no case matched the code.
            if (intent == null)
                return;

            startActivity(intent);
        } catch (Exception x) {
            x.getMessage();
        }

    }

    /**
     * Needs a stored certificate in PEM form before calling the inquiry. A null pemCertificate
     * means no call is made. A missing certificate, or a keystore or encoding failure, shows the
     * register/close dialog.
     */
    public final void requestPromissoryInquiry(DocumentType documentType) {
        // This starting value is replaced on every path, either by the PEM text or by null after
        // the dialog has been shown.
        String pemCertificate = "";
        try {
            Certificate certificate = CertificateStore.getCertificate();
            // A null certificate is handled like a keystore failure: the register/close dialog is
            // shown and no inquiry is made.
            if (certificate != null)
                pemCertificate = CertificateStore.toPem(certificate);
            else {
                showAlertDialog(getString(R.string.digital_certificate_not_exists_title), getString(R.string.digital_certificate_not_exists_message));
                pemCertificate = null;
            }
        } catch (KeyStoreException | CertificateEncodingException e) {
            e.getMessage();
            showAlertDialog(getString(R.string.digital_certificate_not_exists_title), getString(R.string.digital_certificate_not_exists_message));
            pemCertificate = null;
        }
        if (pemCertificate != null) {
            // The network check happens only after a certificate was found. The result of
            // certificateInquiry is delivered through the view model, not returned here.
            if (AppUtils.isNetworkConnected(this)) {
                // The request pairs the device id with the certificate's PEM string.
                DigitalCertificateInquiryForPromissoryInputEntity inputEntity = new DigitalCertificateInquiryForPromissoryInputEntity(AppUtils.getDeviceId(), pemCertificate);
                promissoryViewModel.certificateInquiry(documentType.getCode(), inputEntity);
            } else
                DialogUtil.showMessage(this, NONE_ID, getString(R.string.alert_Internet1), MessageType.Fail);
        }
    }

    /**
     * Forwards requestModel unchanged as CHEQUE_INQUIRY_REQUEST_MODEL. A failure to start the
     * activity is caught and leaves the user on this screen.
     */
    public final void openInquiryBaseType(int requestModel) {
        try {
            Intent intent = new Intent(this, BelnotixLansaNexBaseTypeActivity.class);
            intent.putExtra("CHEQUE_INQUIRY_REQUEST_MODEL", requestModel);
            startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * The inquiry model is attached only when it is non-null and AppUtils.isMeaningful accepts its
     * inquiryId. The draft is attached only when destination equals the Draft code and the draft
     * is non-null. Example: case 13 passes the List code and two nulls, so only
     * promissoryDestination is sent.
     */
    public final void openRegisterPromissory(int destination, DigitalCertificateInquiryForPromissoryResponseModel promissoryResponseModel, PromissoryDraftResponseApiEntity draftResponseApiEntity) {
        try {
            Intent intent = new Intent(this, RegisterPromissoryActivity.class);
            intent.putExtra("promissoryDestination", destination);
            if (promissoryResponseModel != null && AppUtils.isMeaningful(promissoryResponseModel.getInquiryId()))
                intent.putExtra("keyPromissoryInquiry", promissoryResponseModel);
            if (destination == DocumentType.Draft.getCode() && draftResponseApiEntity != null)
                intent.putExtra("keyPromissoryDraft", draftResponseApiEntity);
            startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Passes the revokeType string through as an extra of the same name, and a failure to start is
     * caught.
     */
    public final void openChequeRevoke(String revokeType) {
        try {
            Intent intent = new Intent(this, DigitalChequeRevokeActivity.class);
            intent.putExtra("revokeType", revokeType);
            startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * The title and message are written into the builder's params before the buttons are set.
     * Register gets a DialogClickDispatcher bound to this activity with 5, and Close gets a
     * DismissClickListener with 7. requestPromissoryInquiry calls this when no certificate can be
     * read.
     */
    public final void showAlertDialog(String title, String message) {
        try {
            MessageDialogBuilder messageDialogBuilder = new MessageDialogBuilder(this);
            AlertDialogParams params = messageDialogBuilder.params;
            params.message = message;
            params.title = title;
            messageDialogBuilder.setPositiveButtonText(getString(R.string.register), new DialogClickDispatcher(this, 5));
            messageDialogBuilder.setNegativeButtonText(getString(R.string.cmd_close), new DismissClickListener(7));
            messageDialogBuilder.create(false).show();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Sets only a message, with no title. OK hands the response model, passed in a parameter named
     * adapter, and the draft to PromissoryDialogClickListener. Delete hands the draft to
     * DialogActionListener2 with 3. Unlike showAlertDialog, this method has no try, so builder
     * exceptions propagate to the caller.
     */
    public final void showExistingDraftDialog(DigitalCertificateInquiryForPromissoryResponseModel adapter, PromissoryDraftResponseApiEntity apiEntity) {
        MessageDialogBuilder messageDialogBuilder = new MessageDialogBuilder(this);
        messageDialogBuilder.params.message = getString(R.string.promissory_existing_draft);
        messageDialogBuilder.setPositiveButtonRes(R.string.cmd_Ok, new PromissoryDialogClickListener(this, adapter, 0, apiEntity));
        messageDialogBuilder.setNegativeButtonRes(R.string.cmd_delete, new DialogActionListener2(3, this, apiEntity));
        messageDialogBuilder.create(false).show();
    }

    /**
     * The base class's actions are registered first. Adding this one lets onReceiveBroadcast see
     * cheque book list results.
     */
    @Override
    public final void filterBroadcastAction() throws Exception {
        super.filterBroadcastAction();
        intentFilter.addAction("actionReceivedChequeBookList");
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.cheque_management);
    }

    /**
     * The base class handles the broadcast first. A blank action returns early, and actions other
     * than the cheque book one are ignored here.
     */
    @Override
    public final void onReceiveBroadcast(Intent intent) {
        super.onReceiveBroadcast(intent);

        try {
            String action = intent.getAction();
            if (AppHelper.isBlank(action))
                return;

            if (action.equals("actionReceivedChequeBookList")) {
                // The new screen is started from BaseActivity.lastActivity rather than this
                // activity. The serializable extra is copied unchanged under the same key.
                Intent newIntent = new Intent(BaseActivity.lastActivity, ChequeBookListActivity.class);
                newIntent.putExtra("cheque_book_request_info",
                        intent.getSerializableExtra("cheque_book_request_info"));
                BaseActivity.lastActivity.startActivity(newIntent);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * After the base setup, the view model is obtained from a ViewModelProvider scoped to this
     * activity, so it outlives configuration changes. Its error, cancel and retry streams each get
     * a ChequeSettingObserver, with codes 0, 1 and 2, bound to this activity's lifecycle.
     */
    @Override
    public final void setupForm() {
        super.setupForm();
        promissoryViewModel = new ViewModelProvider(this).get(PromissoryViewModel.class);
        promissoryViewModel.errorLiveData.observe(this, new ChequeSettingObserver(this, 0));

        promissoryViewModel.cancelEvent.observe(this, new ChequeSettingObserver(this, 1));

        promissoryViewModel.retryEvent.observe(this, new ChequeSettingObserver(this, 2));
    }
}
