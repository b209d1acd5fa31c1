/*
 * Cheque states, each holding an explicit integer code that getCode returns. The codes run from 0
 * to 18 in declaration order, so each code currently matches its constant's ordinal, and
 * reordering the constants would break that match without changing any code.
 */
package mobile.banking.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChequeStatus {
   Undefined(0),
   Raw(1),
   Ready(2),
   Submitted(3),
   TransferredExternal(4),
   Cashed(5),
   NotCashed(6),
   TransferredInternal(7),
   PartlyCashed(8),
   Blocked(9),
   BouncedCheque(10),
   Invalidated(11),
   Fixed(12),
   Issued(13),
   GivenBack(14),
   GivenBackToCustomer(15),
   BlockedAndSubmitted(16),
   BlockedWithoutAction(17),
   Rejected(18);
   private final int code;
   /**
    * Companion refers to an instance of ChequeStatusCompanion, a class with no members.
    */
   public static final ChequeStatusCompanion Companion = new ChequeStatusCompanion();
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   ChequeStatus(int code) {
      this.code = code;
   }

   public final int getCode() {
      return this.code;
   }

}
