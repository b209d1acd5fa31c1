package app.state.continuation

import input.validation.EmptyOrNullValidator
import mobile.banking.domain.common.zone.ZonePolicyResult

/**
 * The empty check under the argument names CodeLengthValidator passes (string =, fieldName =): the
 * tree's EmptyOrNullValidator.validate(text, keyWord).
 */
fun EmptyOrNullValidator.validate(string: String?, fieldName: String): ZonePolicyResult =
    validate(text = string, keyWord = fieldName)
