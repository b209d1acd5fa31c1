/*
 * Parses the account list reply. From index 2 onward, each entry that holds '#' becomes one
 * CardInfo, with nine of its '#'-separated fields copied by fixed position into that card. The
 * flagged form of the reply carries nothing this class keeps.
 */
package app.message;

import java.util.ArrayList;
import java.util.Vector;

import app.banking.model.CardInfo;

public final class AccountListReply extends ParsableMessage {
    public ArrayList<CardInfo> accounts;

    public AccountListReply(String str, int i) {
        super(str, i);
    }

    @Override
    public final void parseFlagged(Vector vector) {
    }

    @Override
    public final void parseUnflagged(Vector vector) {
        // The list is created anew on each parse, so earlier results are dropped.
        this.accounts = new ArrayList<>();
        // Entries 0 and 1 are not read here, so accounts start at index 2.
        int i = 2;
        while (i < vector.size()) {
            int next = i + 1;
            String string = ((String) vector.elementAt(i)).toString();
            // Entries that are empty or hold no '#' are skipped.
            if (string.length() > 0 && string.contains("#")) {
                // A limit of -1 keeps trailing empty fields, and an accepted entry must split into
                // at least 19 fields because fields[18] is read.
                String[] fields = string.split("#", -1);
                CardInfo cardInfo = new CardInfo();
                String str = fields[0];
                cardInfo.cardNumber = fields[1];
                String str2 = fields[2];
                cardInfo.ownerName = fields[3];
                String str3 = fields[4];
                String str4 = fields[5];
                cardInfo.cardType = fields[6];
                cardInfo.status = fields[7];
                cardInfo.availableBalance = fields[8];
                String str5 = fields[9];
                cardInfo.openDate = fields[10];
                cardInfo.linkedWith = fields[11];
                cardInfo.pan = fields[12];
                cardInfo.bankName = fields[13];
                cardInfo.branchName = fields[14];
                String str6 = fields[15];
                String str7 = fields[16];
                String str8 = fields[17];
                String str9 = fields[18];
                this.accounts.add(cardInfo);
            }
            i = next;
        }
    }
}
