/*
 * Groups a MobileNumberValidator and an EmptyOrNullValidator in one holder without any logic.
 */
package app.validation.forms

import input.validation.EmptyOrNullValidator
import input.validation.MobileNumberValidator

class MobileAndEmptyValidations(
    val mobileNumberValidation: MobileNumberValidator,
    val emptyOrNullStringValidation: EmptyOrNullValidator,
)
