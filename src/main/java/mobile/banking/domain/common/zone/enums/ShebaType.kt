/*
 * Distinguishes two kinds, BankMarkazi and Normal, with no extra data.
 */
package mobile.banking.domain.common.zone.enums

enum class ShebaType {
    BankMarkazi, Normal
}
