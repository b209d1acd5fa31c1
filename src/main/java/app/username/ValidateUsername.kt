/*
 * Checks a username-change request in a fixed chain, using validators from the repository: the new
 * username, then its confirmation, then that both match, then the password. Each step runs only if
 * the one before it has no error, so the first error found is what comes back. The class is itself
 * a suspend function, so callers invoke it with ().
 */
package app.username

import account.credential.ValidateInput as ValidateUsernameChange
import prelogin.PreLoginRepository
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.hasError

internal class ValidateUsername(
    private val repo: PreLoginRepository,
    private val request: ValidateUsernameChange
) : suspend () -> ZonePolicyResult {

    // Runs the checks in order and returns the first failing result, or a passed result
    override suspend operator fun invoke(): ZonePolicyResult {
        val validators = repo.validators
        val newUsername = request.newUsername
        val confirmUsername = request.confirmUsername
        val password = request.password
        // Each validator call gets a fixed text argument alongside the value being checked.
        var result = validators.usernameValidator.validateUsername(
            newUsername, "\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc"
        )
        if (!result.hasError()) {
            result = validators.usernameValidator.validateUsername(
                confirmUsername,
                "\u062a\u06a9\u0631\u0627\u0631 \u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc"
            )
            if (!result.hasError()) {
                // The match test is exact string equality, so two usernames differing only in
                // letter case yield the fixed Error result and the password check is skipped.
                if (newUsername != confirmUsername) {
                    result = ZonePolicyResult(
                        ZonePolicyResultType.Error,
                        "\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062c\u062f\u06cc\u062f \u0628\u0627 \u062a\u06a9\u0631\u0627\u0631 \u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062c\u062f\u06cc\u062f \u06cc\u06a9\u0633\u0627\u0646 \u0646\u06cc\u0633\u062a."
                    )
                } else {
                    // The password is checked only after both usernames pass and match.
                    result = validators.passwordValidator.validate(password, "\u0631\u0645\u0632 \u0639\u0628\u0648\u0631")
                    if (!result.hasError()) {
                        // A passing password result is replaced by a passed (Success) result with
                        // an empty text.
                        result = ZonePolicyResult(ZonePolicyResultType.Success, "")
                    }
                }
            }
        }
        return result
    }
}
