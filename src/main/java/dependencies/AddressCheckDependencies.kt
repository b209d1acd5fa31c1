package dependencies

import kotlinx.coroutines.CoroutineDispatcher
import validation.rules.ContactFieldValidators

/**
 * What the register address check runs with (user.validation.CreateUserValidationFlow): the
 * dispatcher the checks run on and the contact field validators (empty, postal code, e-mail).
 */
class AddressCheckDependencies(
    val ioDispatcher: CoroutineDispatcher,
    val validators: ContactFieldValidators,
)
