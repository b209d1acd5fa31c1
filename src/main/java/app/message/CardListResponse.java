/*
 * Parses a card list reply into OTPCard entries collected in cards. Each element from index 2 that
 * is non-empty and contains '#' becomes one card. The card holds its PAN, two PIN validation
 * types, a state and an optional PIN2 state. A field that fails the isNumeric check is skipped and
 * keeps OTPCard's own value.
 */
package app.message;

import java.util.ArrayList;
import java.util.Vector;

import mobile.banking.entity.OTPCard;
import mobile.banking.util.AppUtils;

public final class CardListResponse extends ParsableMessage {
    public ArrayList cards;

    public CardListResponse(String str, int i) {
        super(str, i);
    }

    @Override
    public final void parseList(Vector vector) {
        // cards is rebuilt on every parse rather than appended to.
        this.cards = new ArrayList();
        for (int i = 2; i < vector.size(); i++) {
            String obj = ((String) vector.elementAt(i)).toString();
            if (obj.length() > 0 && obj.contains("#")) {
                // The limit -1 keeps trailing empty parts, so a row like "pan#1#2#" still has four
                // parts and split[3] is "" rather than missing.
                String[] split = obj.split("#", -1);
                OTPCard oTPCard = new OTPCard();
                oTPCard.cardPan = split[0];
                String str = split[1];
                // Each numeric field is converted only after the isNumeric check. This keeps
                // Integer.valueOf from throwing on text the check rejects.
                if (str != null && AppUtils.isNumeric(str)) {
                    oTPCard.pin1ValidationType = Integer.valueOf(str);
                }
                String str2 = split[2];
                if (str2 != null && AppUtils.isNumeric(str2)) {
                    oTPCard.pin2ValidationType = Integer.valueOf(str2);
                }
                String str3 = split[3];
                if (str3 != null && AppUtils.isNumeric(str3)) {
                    oTPCard.state = Integer.valueOf(str3);
                }
                // PIN2 state is the only optional column, so a four-part row leaves it unset. A
                // row with fewer than four parts throws at split[3].
                if (split.length > 4) {
                    String str4 = split[4];
                    if (str4 != null && AppUtils.isNumeric(str4)) {
                        oTPCard.pin2State = Integer.valueOf(str4);
                    }
                }
                this.cards.add(oTPCard);
            }
        }
    }
}
