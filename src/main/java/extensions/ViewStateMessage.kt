package extensions

import common.Preconditions
import loan.event.ResponseStateMessage

/**
 * Whether a checked register form may go on (user.validation.CreateUserValidationFlow): only an
 * error message stops it, as Preconditions.isAllowedToContinue reads the identity form's check.
 */
fun ResponseStateMessage?.toViewStateMessage(): Boolean = Preconditions.isAllowedToContinue(this)
