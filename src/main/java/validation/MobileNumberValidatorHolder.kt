/*
 * Wraps a MobileNumberValidator in a read-only property.
 */
package validation

import input.validation.MobileNumberValidator

class MobileNumberValidatorHolder(val mobileNumberValidation: MobileNumberValidator)
