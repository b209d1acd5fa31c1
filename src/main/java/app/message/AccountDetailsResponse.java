/*
 * Parses an account details reply body into a new CreditCardDetail: element 3 gives the card
 * number and element 10 the balance. Elements 4 to 20, except 11, are parsed as doubles and the
 * results dropped. A non-numeric value in any of them throws NumberFormatException. A body with
 * fewer than 21 elements throws ArrayIndexOutOfBoundsException.
 */
package app.message;

import java.util.Vector;

import app.banking.model.CreditCardDetail;

public final class AccountDetailsResponse extends TypedResponse {
   public CreditCardDetail accountDetails;

   @Override
   public final void parseBody(Vector fields) {
      // A fresh detail object replaces any earlier one on each parse.
      this.accountDetails = new CreditCardDetail();
      this.accountDetails.cardNumber = (String)fields.elementAt(3);
      Double.parseDouble((String)fields.elementAt(4));
      Double.parseDouble((String)fields.elementAt(5));
      Double.parseDouble((String)fields.elementAt(6));
      Double.parseDouble((String)fields.elementAt(7));
      Double.parseDouble((String)fields.elementAt(8));
      Double.parseDouble((String)fields.elementAt(9));
      this.accountDetails.balance = Double.parseDouble((String)fields.elementAt(10));
      // Element 11 is read as text, with no numeric check.
      String s11 = (String)fields.elementAt(11);
      Double.parseDouble((String)fields.elementAt(12));
      Double.parseDouble((String)fields.elementAt(13));
      Double.parseDouble((String)fields.elementAt(14));
      Double.parseDouble((String)fields.elementAt(15));
      Double.parseDouble((String)fields.elementAt(16));
      Double.parseDouble((String)fields.elementAt(17));
      Double.parseDouble((String)fields.elementAt(18));
      Double.parseDouble((String)fields.elementAt(19));
      Double.parseDouble((String)fields.elementAt(20));
   }

   public AccountDetailsResponse(String input) {
      super(input);
   }
}
