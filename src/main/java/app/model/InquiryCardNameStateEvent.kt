/*
 * Describes a failed card-holder-name lookup for one conversion item, and marks the failure as not
 * recoverable.
 */
package app.model

import app.actions.StringHelpers
import evdanor.ConvertResponseDomainEntity

data class InquiryCardNameStateEvent(val item: ConvertResponseDomainEntity) : ModelMarker {
    override fun getMessage(): String {
        return "خطا در دریافت نام دارنده کارت"
    }

    override fun getDetail(): String {
        // Joining the event label with the item's value lets the detail show which item the lookup
        // failed for.
        return StringHelpers.joinStrings("ConvertInquiryCardNameStateEvent", item.value)
    }

    override fun isRecoverable(): Boolean {
        return false
    }

    override fun toString(): String {
        return "InquiryCardName(item=$item)"
    }

}
