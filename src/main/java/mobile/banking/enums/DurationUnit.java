/*
 * Duration units day, month and year, as plain enum constants without fields.
 */
package mobile.banking.enums;

public enum DurationUnit {
   DAY,
   MONTH,
   YEAR;
}
