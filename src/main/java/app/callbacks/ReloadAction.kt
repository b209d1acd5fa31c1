package app.callbacks

import app.bridge.FetchPelmeLiaDetailsEvent

/**
 * Written from its caller (the reminder details body of pelmelia.details.ui.ScreenContentLambda):
 * a retry button's action that hands [callback] the request to load again; [kind] selects the
 * request.
 * - 11: the cheque reminder details of [id], as PelmeLiaDetailsContent's retry sends it.
 */
class ReloadAction(val kind: Int, val callback: (Any?) -> Unit, val id: Long?) : () -> Unit {

    override fun invoke() {
        when (kind) {
            11 -> callback(FetchPelmeLiaDetailsEvent(id))
        }
    }
}
