package mobile.banking.session;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import mobile.banking.model.SepahInstallmentInfo;
import parcel.ParcelableModelCreator;

/**
 * A loan and its installments, handed to the installment list and payment screens as the
 * "loan_detail" extra. The shared creator reads it as kind 23, in the order writeToParcel writes
 * it; currency, account number, debt, penalty and the formatted amount are not parcelled.
 */
public class LoanDetail implements Parcelable {

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final Creator<LoanDetail> CREATOR = (Creator) new ParcelableModelCreator(23);

    public String loanNumber;
    public String loanType;
    public String amount;
    public String startDate;
    public String endDate;
    public String currency;
    public String accountNumber;
    public String debt;
    public String penalty;
    public String formattedAmount;
    public ArrayList<InstallmentInfo> installments;
    public ArrayList<SepahInstallmentInfo> sepahInstallments;

    public LoanDetail() {
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    @SuppressWarnings("unchecked")
    public void setInstallments(ArrayList installments) {
        this.installments = installments;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(loanNumber);
        dest.writeString(loanType);
        dest.writeString(amount);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeTypedList(installments);
        dest.writeTypedList(sepahInstallments);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
