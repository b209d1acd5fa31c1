package mobile.banking.databinding

import mobile.banking.fragment.InquiryChequeTransferChainFragment

/**
 * Written from its caller (DelegatingCallback.onRefresh): refreshing the cheque transfer chain inquiry runs the
 * fragment's own background refresh, the click on its input row's left icon.
 */
fun InquiryChequeTransferChainFragment.refreshChain() {
    startBackgroundTask()
}
