package app.model

import app.actions.StringHelpers
import evdanor.ConvertItemResponseDomainEntity

data class InquiryCardNameStateEvent(val item: ConvertItemResponseDomainEntity) : ModelMarker {
    override fun getErrorMessage(): String {
        return "خطا در دریافت نام دارنده کارت"
    }

    /**
     * The name is built from the item's value, so each inquired item gets its own event name.
     */
    override fun getEventName(): String {
        return StringHelpers.joinStrings("ConvertInquiryCardNameStateEvent", item.value)
    }

    /**
     * Not retryable: a failed card-owner inquiry is surfaced rather than repeated.
     */
    override fun isRetryable(): Boolean {
        return false
    }

    override fun toString(): String {
        return "InquiryCardName(item=$item)"
    }

}
