package mobile.banking.session;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import parcel.ParcelableModelCreator;

/**
 * One installment of a loan, as the installment list reply fills it (InstallmentResponse2) and the
 * list screens show it. It travels inside LoanDetail; the shared creator reads it as kind 22, in the
 * order writeToParcel writes it. The type is not parcelled.
 */
public class InstallmentInfo implements Parcelable {

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final Creator<InstallmentInfo> CREATOR = (Creator) new ParcelableModelCreator(22);

    public String loanNumber;
    public String installmentNumber;
    public String dueDate;
    public String amount;
    public String paidAmount;
    public String penaltyAmount;
    public String payDate;
    public String status;
    public String remainingAmount;
    public boolean paid;
    public String description;
    public String type;
    public List<String> details;
    /**
     * Principal, interest and remaining penalty parts the installment detail screen shows; the
     * installment reply's twelve parts carry none of them, so they stay null (rows left empty).
     */
    public String mainAmount;
    public String interestAmount;
    public String remainPenalty;
    /** Read by the installment list rows (icon colour, late-payment mark); no reply part fills them yet. */
    public Boolean overdue;
    public String delayCount;

    public InstallmentInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(loanNumber);
        dest.writeString(installmentNumber);
        dest.writeString(dueDate);
        dest.writeString(amount);
        dest.writeString(paidAmount);
        dest.writeString(penaltyAmount);
        dest.writeString(payDate);
        dest.writeString(status);
        dest.writeString(remainingAmount);
        dest.writeByte((byte) (paid ? 1 : 0));
        dest.writeString(description);
        dest.writeList(details);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
