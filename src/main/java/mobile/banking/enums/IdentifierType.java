/*
 * Two identifier kinds, mobile number or customer number, with no data attached.
 */
package mobile.banking.enums;

public enum IdentifierType {
   MobileNumber,
   CustomerNumber;

}
