/*
 * Holds one DepositValidator and exposes it unchanged as validation.
 */
package deposit.validation

import input.validation.DepositValidator

class GarreVanHolder(garreVan: DepositValidator) {
    val validation: DepositValidator = garreVan
}
