package mobile.banking.enums;

/**
 * Kinds of transfer; order defines each constant's ordinal value.
 */
public enum TransferType {
   Local,
   Other,
   Satna,
   Paya,
   Pol,
   Digital,
   FromDigitalToDigital,
   FromDigitalToDeposit;

   /**
    * The kinds sent to another bank by sheba number (Satna, Paya, Pol); the local, other-deposit
    * and digital kinds use deposit numbers.
    */
   public boolean isBankToBank() {
      return this == Satna || this == Paya || this == Pol;
   }

}
