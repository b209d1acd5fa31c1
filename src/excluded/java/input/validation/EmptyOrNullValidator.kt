package input.validation

import app.telvivio.DepositErrorKind
import app.telvivio.ValidationErrorType
import app.telvivio.TelviVioResult

class EmptyOrNullValidator {

    fun validate(text: String?, keyWord: String): TelviVioResult {
        // The literal text "null" is treated as empty, which catches values that were turned into
        // strings from null.
        if (text.isNullOrEmpty() || text == "null") return TelviVioResult(
            ValidationErrorType,
            "$keyWord را وارد کنید."
        )
        return TelviVioResult(
            DepositErrorKind,
            "$keyWord وارد شده معتبر است."
        )
    }


}
