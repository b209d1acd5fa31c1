/*
 * Enumerates the cheque operations, each carrying a RequestData with an id from 1 to 5, a Persian
 * label and a drawable, read through getData.
 */
package mobile.banking.enums;

import app.bank.model.RequestData;

import mob.banking.android.R;


import kotlin.enums.EnumEntries;

public enum ChequeAction {
    /**
     * The first RequestData argument runs 1 to 5 in declaration order, while the empty string, 0
     * and null are the same for every action.
     */
    REGISTER(new RequestData(1, "ثبت چک", "", R.drawable.cheque_register, 0, null)),
    CONFIRM(new RequestData(2, "تایید و رد چک", "", R.drawable.cheque_accept, 0, null)),
    TRANSFER(new RequestData(3, "انتقال چک", "", R.drawable.cheque_transfer, 0, null)),
    GIVEBACK(new RequestData(4, "عودت چک", "", R.drawable.ic_belnotix_give_back, 0, null)),
    CHEQUE_DEPOSIT(new RequestData(5, "واگذاری چک", "", R.drawable.cheque_deposit, 0, null));
    public static final ChequeActionCompanion Companion = new ChequeActionCompanion();
    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final RequestData data;

    public final RequestData getData() {
        return this.data;
    }

    ChequeAction(RequestData requestData) {
        this.data = requestData;
    }
}
