/*
 * Holds a single DepositValidator, exposed as a public read-only property.
 */
package validators

import input.validation.DepositValidator

class GarreVanBundle(
    val depositNumberValidation: DepositValidator
)
