/*
 * Wraps one CydeRexDomainEntity as a screen event; the error message and event name are fixed
 * strings, and isValid returns true for every entity, null fields included.
 */
package app.cyderex

import mobile.core.model.notebook.CydeRexDomainEntity

data class CydeRexUpdateStateEvent(
    val deposit: CydeRexDomainEntity
) : ScreenContentLambda {

    override fun errorMessage(): String {
        return "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0647 \u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc \u0633\u067e\u0631\u062f\u0647 \u0645\u0642\u0635\u062f"
    }

    override fun eventName(): String {
        return "UpdateCydeRexStateEvent"
    }

    override fun isValid(): Boolean {
        return true
    }
}
