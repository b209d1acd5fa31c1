/*
 * Bridge result that carries fetched PelmeLia details, which may be null, and gives them a short
 * toString label.
 */
package app.bridge

import pelmelia.PelmeLiaDetails

data class PelmeLiaDetailsSuccess(val pelmeLiaDetailsResponseDomainEntity: PelmeLiaDetails?) : ChannelBridge {
    override fun toString(): String =
        "Success(pelmeLiaDetailsResponseDomainEntity=$pelmeLiaDetailsResponseDomainEntity)"
}
