/*
 * Bundles what the PIN-issue functions need: a dispatcher, key-pair creation, the PIN API, and two
 * holders that look up private keys, one for pin1 and one for pin2.
 */
package card.pin.issue

import app.holder3.ActionHolder
import app.holder3.EventHolder
import app.security.keygen.KeyPairCreator
import cardpindata.PinApiDataSource as IssueCardPinApiDataSource
import kotlinx.coroutines.CoroutineDispatcher

class QuaveToParams(
    val dispatcher: CoroutineDispatcher,
    val keyPairBuilder: KeyPairCreator,
    val quaveToApiDataSource: IssueCardPinApiDataSource,
    val pelviVioResponseMapper: ActionHolder,
    val issueCardSecondPinResponseMapper: EventHolder,
)
