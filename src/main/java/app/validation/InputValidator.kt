package app.validation

/** Checks an entered code: it is accepted when it holds digits only. */
object InputValidator {
    fun isValid(text: String): Boolean = text.isNotEmpty() && text.all { it.isDigit() }
}
