/*
 * Parses card rows from index 3 into MbsCard entries. Six fields are required. Up to four optional
 * fields follow, each read only when the row is long enough: PIN2 state, PIN2 validation type,
 * card kind and main deposit number. The literal text "null" in the holder name or related deposit
 * is stored as Java null.
 */
package app.message;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Vector;

import mobile.banking.entity.MbsCard;
import mobile.banking.enums.AuthType;
import mobile.banking.enums.CardKind;
import mobile.banking.enums.CardState;
import mobile.banking.util.AppUtils;

public final class EntryListResponse extends TypedResponse {
    public ArrayList entries;

    public EntryListResponse(String str) {
        super(str);
    }

    @Override
    public final void parseBody(Vector vector) {
        this.entries = new ArrayList();
        for (int i = 3; i < vector.size(); i++) {
            String obj = ((String) vector.elementAt(i)).toString();
            if (obj.length() > 0 && obj.contains("#")) {
                // The limit -1 keeps empty parts, so every field stays at its position even when
                // values are blank.
                String[] split = obj.split("#", -1);
                MbsCard mbsCard = new MbsCard();
                mbsCard.number = split[0];
                mbsCard.expireDate = split[1];
                String str = split[2];
                // The comparison ignores case, so "NULL" or "Null" also become null; any other
                // text, including "", is stored as it is.
                if (str != null && str.toLowerCase(Locale.getDefault()).equals("null")) {
                    str = null;
                }
                mbsCard.holderName = str;
                String str2 = split[3];
                if (str2 != null && str2.toLowerCase(Locale.getDefault()).equals("null")) {
                    str2 = null;
                }
                mbsCard.relatedDeposit = str2;
                mbsCard.hasThirdPassword = split[4];
                mbsCard.thirdPasswordExpireDate = split[5];
                // the remaining fields are optional and read in order
                int i2 = 6;
                // i2 moves past each optional field that exists, even when its value is empty or
                // not numeric, so later fields stay aligned. Example: 9 parts read the PIN2 state
                // from 6, the validation type from 7 and the card kind from 8, and leave the main
                // deposit unset.
                if (6 < split.length) {
                    String str3 = split[6];
                    if (str3 != null && str3.length() > 0 && AppUtils.isNumeric(str3)) {
                        mbsCard.pin2State = CardState.fromCode(Integer.valueOf(str3));
                    }
                    i2 = 7;
                }
                if (i2 < split.length) {
                    int i3 = i2 + 1;
                    String str4 = split[i2];
                    if (str4 != null && str4.length() > 0 && AppUtils.isNumeric(str4)) {
                        mbsCard.pin2ValidationType = AuthType.fromCode(Integer.valueOf(str4));
                    }
                    i2 = i3;
                }
                if (i2 < split.length) {
                    int i4 = i2 + 1;
                    String str5 = split[i2];
                    if (str5 != null && str5.length() > 0 && AppUtils.isNumeric(str5)) {
                        int intValue = Integer.valueOf(str5);
                        // Card kind codes are 1 Debit, 2 Credit, 3 Prepaid, 4 DebitCredit and 5
                        // Loan; any other number gives Unknown.
                        mbsCard.cardType = intValue != 1 ? intValue != 2 ? intValue != 3 ? intValue != 4 ? intValue != 5 ? CardKind.Unknown : CardKind.Loan : CardKind.DebitCredit : CardKind.Prepaid : CardKind.Credit : CardKind.Debit;
                    }
                    i2 = i4;
                }
                if (i2 < split.length) {
                    String str6 = split[i2];
                    // An empty main deposit number leaves the field at MbsCard's own value.
                    if (str6 != null && str6.length() > 0) {
                        mbsCard.mainDepositNumber = str6;
                    }
                }
                this.entries.add(mbsCard);
            }
        }
    }
}
