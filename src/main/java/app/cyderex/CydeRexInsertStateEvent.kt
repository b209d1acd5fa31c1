/*
 * Carries an optional deposit number and name as a screen event whose error message and event name
 * are fixed strings and whose validity check always passes.
 */
package app.cyderex

data class CydeRexInsertStateEvent(
    val depositNumber: String?,
    val depositName: String?
) : ScreenContentLambda {

    override fun errorMessage(): String {
        return "\u062e\u0637\u0627 \u062f\u0631 \u0627\u0641\u0632\u0648\u062f\u0646 \u0633\u067e\u0631\u062f\u0647 \u0645\u0642\u0635\u062f"
    }

    override fun eventName(): String {
        return "InsertCydeRexStateEvent"
    }

    override fun isValid(): Boolean {
        return true
    }
}
