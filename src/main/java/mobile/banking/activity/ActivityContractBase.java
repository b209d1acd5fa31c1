/*
 * Abstract base that adds nothing to BroadcastReceiverListener, so each concrete subclass must
 * supply its methods.
 */
package mobile.banking.activity;

import app.navigation.BroadcastReceiverListener;

public abstract class ActivityContractBase implements BroadcastReceiverListener {

}
