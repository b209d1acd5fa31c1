package mobile.banking.util

/**
 * LoginActivity's login lock: the times of the recent login attempts, kept in the app's preferences
 * across runs. loginTryCountForLock attempts within loginTryCountIntervalForLockInSecond lock the
 * login for loginLockDurationInSecond from the last of them (pre-login config; defaults 5 / 60 / 120,
 * as LoginLockConfig and AndroidAppConfig read them). A successful login or the end of the countdown
 * clears the list.
 */
class ManageLoginApiCall {

    companion object {
        private const val TRANSACTION_LIST_KEY = "manage_login_api_call_transactions"

        @JvmField
        val lockDurationTime: Int = AndroidAppConfig.getLoginLockDurationInSecond()

        private val transactionList = ArrayList<Long>()

        private fun lockStartTime(): Long? {
            val count = AndroidAppConfig.getLoginTryCountForLock()
            val interval = AndroidAppConfig.getLoginTryCountIntervalForLockInSecond() * 1000L
            if (count <= 0) return null
            var start: Long? = null
            for (last in count - 1 until transactionList.size) {
                if (transactionList[last] - transactionList[last - count + 1] <= interval) start = transactionList[last]
            }
            return start
        }

        fun isInLock(currentTime: Long): Boolean = remainingTime(currentTime) > 0

        /** Milliseconds of the lock still to run at [currentTime]; not positive when no lock holds. */
        fun remainingTime(currentTime: Long): Long {
            val start = lockStartTime() ?: return 0L
            return start + AndroidAppConfig.getLoginLockDurationInSecond() * 1000L - currentTime
        }

        fun allowToCreateNewTransaction(currentTime: Long): Boolean = !isInLock(currentTime)

        fun addTransaction(currentTime: Long) {
            val interval = AndroidAppConfig.getLoginTryCountIntervalForLockInSecond() * 1000L
            transactionList.removeAll { currentTime - it > interval }
            transactionList.add(currentTime)
        }

        fun clearTransactionList() {
            transactionList.clear()
        }

        fun saveDataToLocal() {
            PreferenceUtil.setStringValue(TRANSACTION_LIST_KEY, transactionList.joinToString(","))
        }

        fun getListFromLocal() {
            val saved = PreferenceUtil.getStringValue(TRANSACTION_LIST_KEY, "")
            transactionList.clear()
            saved.split(",").mapNotNullTo(transactionList) { it.toLongOrNull() }
        }
    }
}
