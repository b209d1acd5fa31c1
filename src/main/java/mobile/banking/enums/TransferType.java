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

}
