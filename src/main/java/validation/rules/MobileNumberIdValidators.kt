/*
 * Pairs the mobile number validator with the customer code validator, exposed as idCodeValidation.
 */
package validation.rules

import input.validation.CustomerCodeValidator
import input.validation.MobileNumberValidator

class MobileNumberIdValidators(
    val mobileNumberValidation: MobileNumberValidator,
    val idCodeValidation: CustomerCodeValidator
)
