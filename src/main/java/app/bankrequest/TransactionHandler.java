/*
 * Serves several related bank requests through one class, with the kind field choosing the
 * behaviour of every overridden method. getEntityClass and getStore choose which record type is
 * kept and where. createResponse decodes the raw reply into a message type. getAlternateMessage
 * handles a successful reply and finishInput a failed one. Each of them casts this.entity and
 * response to the types picked for the same kind, so the switches must stay in step when a kind is
 * added or changed. Results go to shared state: records saved in report stores, SessionState
 * caches, static lists read by the satchel screens, and dialogs and broadcasts sent through
 * BaseActivity.lastActivity.
 */
package app.bankrequest;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;

import mob.banking.android.R;

import encoding.Base64Util;
import app.dialog2.AlertDialogParams;
import app.dialog2.MessageDialogBuilder;
import banking.auth.KeyDismissListener;
import app.infodialog.InfoDialogListener;
import app.message.BaseReply;
import app.message.BillPaymentReportReply;
import app.message.ExtendedReply;
import app.message.PairResponse;
import app.message.ReauthenticationReply;
import app.message.RecordListReply;
import app.message.SimpleMessage;
import app.message.SingleFieldMessage;
import app.message.SplitRequestBase;
import app.message.TransactionListMessage;
import app.report3.ReportManager;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

import mobile.banking.activity.BaseActivity;
import mobile.banking.activity.DialogActionListener;
import mobile.banking.activity.SatchelListActivity;
import mobile.banking.activity.SatchelOperationListActivity;
import mobile.banking.application.MobileApplication;
import mobile.banking.entity.BaseRecord;
import mobile.banking.entity.BillPaymentEntity;
import mobile.banking.entity.Deposit;
import mobile.banking.entity.IrancellChargeRecord;
import mobile.banking.entity.PersonalTransferRecord;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.entity.TransferRecord;
import mobile.banking.session.BillPaymentReportInfo;
import mobile.banking.session.CompositeRecord;
import mobile.banking.session.SessionState;
import mobile.banking.session.SimpleRecord;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.viewmodel.EnumEntriesHelper;

public class TransactionHandler extends TransferRequestBase {
    // selects which request variant this handler serves
    public final int kind;

    public TransactionHandler(int type, int subtype, byte[] data) {
        // The second argument to the base constructor is always 1; only the subtype varies between
        // instances.
        super(type, 1, data);
        kind = subtype;
    }

    private final void skip(ReportManager2 report) {
    }

    @Override
    public void persist(ReportManager2 report) {
        // Kinds 0 and 3 fill the entity from the reply before saving. Kinds 4 and 5 only stamp the
        // reply time and clear typeCode. Kind 7 saves nothing. Any other kind is left to the base
        // class.
        switch (kind) {
            case 0: {
                // Copies the reply token and reply text into the entity through fillEntity, then
                // saves it to the given store before the base persist runs.
                fillEntity(this.entity, response.getToken(), response.getReplyText());
                report.save(this.entity);
                super.persist(report);
                break;
            }
            case 3: {
                fillEntity(this.entity, response.getToken(), response.getReplyText());
                report.save(this.entity);
                super.persist(report);
                break;
            }
            case 4: {
                TransactionRecord entity = this.entity;
                String time = response.getReplyText();
                // The time is replaced only when the reply text is non-empty, so an empty reply
                // keeps the time the entity already had.
                if (AppHelper.isNotNullOrEmpty(time))
                    entity.setTime(time);
                entity.typeCode = "";
                report.save(entity);
                super.persist(report);
                break;
            }
            case 5: {
                // For kind 5 the time comes from the decoded SingleFieldMessage value rather than
                // the reply text, which is why the response is cast first.
                SingleFieldMessage message = (SingleFieldMessage) response;
                PersonalTransferRecord entity = (PersonalTransferRecord) this.entity;
                String time = message.value;
                if (AppHelper.isNotNullOrEmpty(time))
                    entity.setTime(time);
                entity.typeCode = "";
                report.save(entity);
                super.persist(report);
                break;
            }
            // Kind 7 does not even call the base persist. Its reply only fills the operation list
            // in getAlternateMessage.
            case 7:
                break;
            default:
                super.persist(report);
                break;
        }
    }

    @Override
    public Class getEntityClass() {
        // Any kind without its own case, such as 1, 2 or 6, uses the base entity class. The casts
        // in the success and failure paths rely on these classes.
        switch (kind) {
            case 0:
                return IrancellChargeRecord.class;
            case 3:
                return BillPaymentEntity.class;
            case 4:
                return PersonalTransferRecord.class;
            case 5:
                return PersonalTransferRecord.class;
            default:
                return super.getEntityClass();
        }

    }

    @Override
    public ReportManager2 getStore() {
        // Must agree with getEntityClass: 4 and 5 both keep PersonalTransferRecord in the
        // payment-info store, where the installment report list reads them.
        switch (kind) {
            case 0:
                return ReportManagerProvider.getInstance().chargeDepositManager;
            case 3:
                return ReportManagerProvider.getInstance().billPaymentRecord;
            case 4:
                return ReportManagerProvider.getInstance().paymentInfoRecord;
            case 5:
                return ReportManagerProvider.getInstance().paymentInfoRecord;
            default:
                return super.getStore();
        }
    }

    @Override
    public final SplitRequestBase createResponse(byte[] data) {
        // Kinds 0 and 3 read the bytes as plain text. All other kinds Base64-decode them first.
        switch (kind) {
            case 0:
                // A charge record with a pinCode gets a SimpleMessage and one without gets an
                // ExtendedReply. getAlternateMessage makes the same choice through hasCardNumber
                // when it casts the response back.
                return hasCardNumber() ? new SimpleMessage(new String(data)) : new ExtendedReply(new String(data));
            case 1:
                // Parsing a kind 1 reply also resets the shared loanDeposits list to empty, as a
                // side effect.
                SessionState.loanDeposits = new ArrayList();
                return new ReauthenticationReply(Base64Util.decode(data), 1);
            case 2:
                return new ReauthenticationReply(Base64Util.decode(data), 5);
            case 3:
                return new BillPaymentReportReply(new String(data));
            case 4:
                return new ReauthenticationReply(Base64Util.decode(data), 10);
            case 5:
                return new SingleFieldMessage(Base64Util.decode(data));
            case 6:
                return new PairResponse(Base64Util.decode(data));
            case 7:
                return new RecordListReply(Base64Util.decode(data));
            case 8:
                return new ReauthenticationReply(Base64Util.decode(data), 14);
            default:
                // The default covers every kind not listed above, including negative values and
                // anything from 9 up.
                return new TransactionListMessage(Base64Util.decode(data));
        }
    }

    @Override
    public final String getAlternateMessage() {
        // Success handling. A non-empty return is the text to show. Branches that show their own
        // dialog or screen return "".
        switch (kind) {
            case 0:
                // Any exception in this branch, such as a response of the wrong type, is
                // swallowed. The branch then returns "" without showing anything.
                try {
                    IrancellChargeRecord saved = (IrancellChargeRecord) this.entity;
                    BaseReply response2 = hasCardNumber() ? (SimpleMessage) response : (ExtendedReply) response;

                    // Success stores status "S" and amountText "1", whereas finishInput stores "F"
                    // and the reply's result code.
                    saved.status = "S";
                    saved.chargeCode = response2.accountNumber;
                    saved.serialNumber = response2.bankCode;
                    saved.amountText = "1";

                    // With a pinCode the record is only updated and a formatted message carrying
                    // that pin is returned. Without one, the branch shows its own dialog and
                    // returns "".
                    if (hasCardNumber()) {
                        return String.format(BaseActivity.lastActivity.getString(R.string.charge_Alert7), saved.pinCode);
                    } else {
                        ExtendedReply response3 = (ExtendedReply) response2;
                        saved.chargeType = response3.value;
                        saved.chargeTitle = response3.extra;

                        // The dialog text shows the reply's value and extra fields under the pin
                        // and serial labels, with their digits converted to Persian.
                        String title = BaseActivity
                                .lastActivity
                                .getResources()
                                .getString(R.string.charge_Alert0)
                                + "\n\n"
                                + BaseActivity
                                .lastActivity
                                .getResources()
                                .getString(R.string.charge_Pin)
                                + " : "
                                + AppHelper.latinDigitsToPersian((response3.value))
                                + "\n"
                                + BaseActivity
                                .lastActivity
                                .getResources()
                                .getString(R.string.charge_Serial)
                                + " : "
                                + AppHelper.latinDigitsToPersian(response3.extra);
                        String numbers = response3.value;
                        AppUtils.showMessageOnUi(numbers, null);

                        MessageDialogBuilder builder = newDialog();
                        AlertDialogParams params = builder.params;
                        params.message = title;
                        params.hasTitle = false;
                        // The positive button passes the reply value and record to
                        // ConfirmClickListener, whose charge form asks for permission 1304 when
                        // pressed.
                        builder.setPositiveButtonRes(R.string.charge_Charge, new ConfirmClickListener(numbers, saved));
                        builder.setNegativeButtonRes(R.string.cmd_Cancel, new DialogActionListener(15));

                        params.keyListener = new KeyDismissListener(1);

                        builder.showOnUiThread();
                        // Sent after the dialog is queued so that receivers registered for
                        // "last_charges" can refresh.
                        LocalBroadcastManager.getInstance(BaseActivity.lastActivity).sendBroadcast(new Intent("last_charges"));
                    }
                } catch (Exception ignore) {
                    ignore.getMessage();
                }
                return "";
            case 1:
                return BaseActivity.lastActivity.getString(R.string.card_BlockSuccess);
            case 2:
                return getChequeBlockMessage();
            case 3:
                // Matches stored bills to reply entries by bill id only. If several reply entries
                // share an id, the last one wins. For example, with stored bills A and B and a
                // reply holding only B, only B gets a result, reference and sequence number.
                try {
                    BillPaymentEntity b3 = (BillPaymentEntity) this.entity;
                    BillPaymentReportReply response5 = (BillPaymentReportReply) response;
                    b3.status = "S";
                    ArrayList<BillPaymentReportInfo> lastPayments = response5.payments;
                    ArrayList<BillPaymentReportInfo> reports = b3.getBillReportInfos();
                    if (reports != null) {
                        for (int m = 0; m < reports.size(); m++) {
                            // Null stored entries are skipped, but every non-null entry is
                            // compared against the whole reply list.
                            if (reports.get(m) != null)
                                for (int n = 0; n < lastPayments.size(); n++) {
                                    if (reports.get(m).getBillId().equals(lastPayments.get(n).getBillId())) {
                                        reports.get(m).setResult(lastPayments.get(n).getResult());
                                        reports.get(m).setReferenceNumber(lastPayments.get(n).getReferenceNumber());
                                        reports.get(m).setSeqNumber(lastPayments.get(n).getSeqNumber());
                                    }
                                }
                        }
                        // setBills runs only when the entity has a report list. With none, only
                        // status and amountText change.
                        b3.setBills(reports);
                    }
                    b3.amountText = "1";
                    showBillAlert(b3);
                    // Sent after the alert so that receivers of "last_bills" can reload the stored
                    // bills.
                    LocalBroadcastManager.getInstance(BaseActivity.lastActivity).sendBroadcast(new Intent("last_bills"));
                } catch (Exception e3) {
                    e3.getMessage();
                }
                return "";
            case 4:
                try {
                    // Marks the record successful and shows an info dialog whose
                    // InfoDialogListener takes this handler and code 5.
                    PersonalTransferRecord e4 = (PersonalTransferRecord) this.entity;
                    e4.status = "S";
                    e4.amountText = "1";
                    AppHelper.showInfoDialog(BaseActivity.lastActivity.getString(R.string.loan_settlement_Alert1), new InfoDialogListener(this, 5));
                } catch (Exception e5) {
                    e5.getMessage();
                }

                return "";
            case 5:

                SingleFieldMessage response6 = (SingleFieldMessage) response;
                PersonalTransferRecord saved4 = (PersonalTransferRecord) this.entity;
                String deposit = response6.value;

                // The deposit lookup is skipped when this handler is a BankRecordBase.
                if (!(this instanceof BankRecordBase)) {
                    clearDeposit(saved4);
                }

                saved4.status = "S";
                saved4.amountText = "1";

                // The decoded reply value is kept in suffixName before the loan alert is shown,
                // which returns "".
                saved4.suffixName = response6.value;
                return showLoanAlert();
            case 6:
                // The pair's first value is parsed as an integer record id, and a non-numeric id
                // throws NumberFormatException from here. The second value is both described for
                // display and stored as the transfer's amountText.
                PairResponse pair = (PairResponse) response;
                String state = EnumEntriesHelper.describe(pair.second);

                ReportManager manager = ReportManagerProvider.getInstance().transferRecord;
                String id = pair.first;
                BaseRecord loaded;

                // Only the lookup is done while holding the store's lock. The save on the next
                // lines runs outside it.
                synchronized (manager) {
                    loaded = manager.findFirst(Integer.parseInt(id), TransferRecord.class);
                }
                TransactionRecord savedTransfer = (TransferRecord) loaded;
                savedTransfer.amountText = pair.second;
                manager.save(savedTransfer);
                return BaseActivity.lastActivity.getString(R.string.report_LastState) + "\n" + state;
            case 7:
                RecordListReply reply = (RecordListReply) response;
                // The static operations map is cleared and refilled keyed by rank, so records
                // sharing a rank keep only the last one. The operation list screen is then started
                // from the application context.
                SatchelOperationListActivity.operations.clear();
                for (int i3 = 0; i3 < reply.records.size(); i3++) {
                    SimpleRecord record = (SimpleRecord) reply.records.elementAt(i3);
                    SatchelOperationListActivity.operations.put(record.rank, record);
                }
                Intent i4 = new Intent(
                        BaseActivity.lastActivity
                                .getApplicationContext(),
                        SatchelOperationListActivity.class);
                BaseActivity.lastActivity.startActivity(i4);

                return "";
            case 8:
                try {
                    // Shows a fixed message with an OK button handled by DialogActionListener(18),
                    // and does nothing with the reply contents.
                    MessageDialogBuilder u = newDialog();
                    AlertDialogParams params = u.params;
                    params.title = "";
                    params.message = BaseActivity.lastActivity.getString(R.string.satchel_Alert5);
                    params.hasTitle = false;
                    u.setPositiveButtonRes(R.string.cmd_Ok, new DialogActionListener(18));
                    u.showOnUiThread();
                } catch (Exception e10) {
                    e10.getMessage();
                }

                return "";
            default:

                // Fills the shared session cache with the reply items keyed by rank, replacing the
                // previous contents, before opening the satchel list.
                SessionState.sessionPropertiesCache.clear();
                TransactionListMessage response7 = (TransactionListMessage) response;
                for (int i5 = 0; i5 < response7.items.size(); i5++) {
                    CompositeRecord record2 = (CompositeRecord) response7.items.elementAt(i5);
                    SessionState.sessionPropertiesCache.put(record2.rank, record2);
                }
                Intent intent2 = new Intent(BaseActivity.lastActivity.getApplicationContext(), SatchelListActivity.class);
                BaseActivity.lastActivity.startActivity(intent2);
                return "";
        }
    }

    @Override
    public String finishInput() {
        // Failure handling. Kinds 0, 4 and 5 update the record and fall through to the base
        // message. Kind 3 shows its own dialog and returns "".
        switch (kind) {
            case 0:
                BaseReply response10 = (BaseReply) response;
                IrancellChargeRecord saved10 = (IrancellChargeRecord) this.entity;
                saved10.chargeCode = response10.accountNumber;
                saved10.serialNumber = response10.bankCode;

                saved10.status = "F";
                // The failure result code is stored with commas removed, so "1,204" becomes
                // "1204".
                saved10.amountText = response10.result.replaceAll(",", "");

                return super.finishInput();
            case 3:
                BillPaymentReportReply response9 = (BillPaymentReportReply) response;
                ArrayList<BillPaymentReportInfo> payments = response9.payments;
                BillPaymentEntity b2 = (BillPaymentEntity) this.entity;
                ArrayList<BillPaymentReportInfo> reports = b2.getBillReportInfos();
                if (reports != null) {
                    if (payments != null && payments.size() > 0) {
                        for (int m = 0; m < reports.size(); m++) {
                            if (reports.get(m) != null)
                                for (int n = 0; n < payments.size(); n++) {
                                    // Unlike the success path, a reply entry must match both bill
                                    // id and payment id before its result is copied.
                                    if (reports.get(m).getBillId().equals(payments.get(n).getBillId()) &&
                                            reports.get(m).getPaymentId().equals(payments.get(n).getPaymentId())) {
                                        reports.get(m).setResult(payments.get(n).getResult());
                                        reports.get(m).setReferenceNumber(payments.get(n).getReferenceNumber());
                                        reports.get(m).setSeqNumber(payments.get(n).getSeqNumber());
                                    }
                                }
                        }
                    } else {
                        // A reply with no payment entries marks only the first stored bill, with
                        // result 701 and empty reference and sequence numbers. This needs at least
                        // one stored bill.
                        reports.get(0).setReferenceNumber("");
                        reports.get(0).setSeqNumber("");
                        reports.get(0).setResult(String.valueOf(701));
                    }
                    ((BillPaymentEntity) this.entity).setBills(reports);
                }
                TransactionRecord b4 = (BillPaymentEntity) this.entity;
                b4.status = "F";
                b4.amountText = response9.result.replaceAll(",", "");
                ((BillPaymentEntity) this.entity).typeCode = "";
                String message3 = EnumEntriesHelper.describe(response9.result);

                MessageDialogBuilder p = newDialog();
                AlertDialogParams params = p.params;
                params.title = "";
                params.message = message3;
                params.hasTitle = true;

                // The correction button builds BillReportClickListener with type 3, which falls
                // into its default, deposit-based correction branch.
                p.setPositiveButtonRes(R.string.cmd_correction, new BillReportClickListener(b2, 3));
                p.setNegativeButtonRes(R.string.cmd_Cancel, null);
                p.showOnUiThread();
                return "";
            case 4:
                TransactionRecord saved5 = (PersonalTransferRecord) this.entity;
                // Kind 4 uses resultCode for both setStatus and amountText, where the other kinds
                // read result.
                setStatus(response.resultCode);
                saved5.amountText = response.resultCode.replaceAll(",", "");
                return super.finishInput();
            case 5:
                SingleFieldMessage response6 = (SingleFieldMessage) response;
                TransactionRecord saved6 = this.entity;
                saved6.status = "F";
                saved6.amountText = response6.result.replaceAll(",", "");
                return super.finishInput();
            default:
                return super.finishInput();
        }
    }

    /**
     * Shows the loan info dialog with InfoDialogListener code 6 and always returns "", even when
     * showing the dialog throws.
     */
    public String showLoanAlert() {
        try {
            AppHelper.showInfoDialog(BaseActivity.lastActivity.getString(R.string.loan_Alert3), new InfoDialogListener(this, 6));
        } catch (Exception e8) {
            e8.getMessage();
        }

        return "";
    }

    public String getChequeBlockMessage() {
        return BaseActivity.lastActivity.getString(R.string.cheque_BlockSuccess);
    }

    /**
     * True only when the entity exists and its pinCode is not blank. The cast needs the entity to
     * be an IrancellChargeRecord or null, and this method is called only on kind 0 paths.
     */
    public boolean hasCardNumber() {
        IrancellChargeRecord saved = (IrancellChargeRecord) this.entity;
        return (saved == null || AppHelper.isBlank(saved.pinCode)) ? false : true;
    }

    /**
     * Converts the record's firstName to Latin digits and looks it up as a key in depositsByKey. A
     * match selects that deposit's number in the app view model. A missing key or any exception
     * leaves the selection unchanged.
     */
    public void clearDeposit(PersonalTransferRecord rec) {
        Deposit deposit;
        try {
            String byIban = rec.firstName;
            byIban = AppHelper.persianDigitsToLatin(byIban);
            deposit = SessionState.depositsByKey.get(byIban);
            if (deposit != null) {
                MobileApplication.AppViewModel.selectDeposit(deposit.getNumber());
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * The detail button uses BillReportClickListener type 2, which opens the bill payment report
     * screen for this entity.
     */
    public void showBillAlert(BillPaymentEntity report) {
        MessageDialogBuilder p = newDialog();
        AlertDialogParams params = p.params;
        params.title = "";
        params.message = BaseActivity.lastActivity.getString(R.string.bill_Alert1);
        params.hasTitle = true;
        p.setPositiveButtonRes(R.string.cmd_detail, new BillReportClickListener(report, 2));
        p.setNegativeButtonRes(R.string.cmd_Ok, null);
        p.showOnUiThread();
    }

}
