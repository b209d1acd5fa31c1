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

   /**
    * The kinds whose destination is a deposit of this bank (Local, Other), where source and
    * destination deposit must differ.
    */
   public boolean isDepositToDeposit() {
      return this == Local || this == Other;
   }

   /**
    * The kinds a periodic transfer can carry: the deposit kinds (PeriodicTransferMessage's default
    * type) and Paya and Satna (its own types).
    */
   public boolean hasPeriodicPossibility() {
      return isDepositToDeposit() || this == Satna || this == Paya;
   }

}
