/*
 * Request body that sends a list of card-to-deposit links together with the customer id and
 * session key inherited from UserInfo.
 */
package mobile.banking.rest.entity;

import java.util.ArrayList;

public class SaveCardDepositEntity extends UserInfo {

    /**
     * Package-private with no initializer, so the field is null until setCardDepositList is
     * called.
     */
    ArrayList<CardDepositEntity> cardDepositList;

    public SaveCardDepositEntity() {
    }

    public ArrayList<CardDepositEntity> getCardDepositList() {
        return cardDepositList;
    }

    public void setCardDepositList(ArrayList<CardDepositEntity> cardDepositList) {
        this.cardDepositList = cardDepositList;
    }

    @Override
    public String toString() {
        // Prints the list through its own toString, so the output shows each element as
        // CardDepositEntity formats it.
        return "SaveCardDepositEntity [cardDepositList=" + cardDepositList + "]";
    }
}
