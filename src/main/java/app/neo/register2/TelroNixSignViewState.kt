/*
 * A ViewState that carries an optional CardDetails; equality, hash and text all derive from that
 * one value.
 */
package app.neo.register2

import loan.event.ViewState
import inquiry.CardDetails

class TelroNixSignViewState(
    val personInquiryDomainEntity: CardDetails?,
) : ViewState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TelroNixSignViewState) return false

        if (personInquiryDomainEntity != other.personInquiryDomainEntity) return false

        return true
    }

    /**
     * Null details hash to 0, so two states without details are equal and share a hash.
     */
    override fun hashCode(): Int {
        return personInquiryDomainEntity?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "TelroNixSignViewState(personInquiryDomainEntity=$personInquiryDomainEntity)"
    }
}
