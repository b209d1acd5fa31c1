package app.local

import app.process.CydeRexPaymentUserDao

/**
 * Local source of the destination-deposit payment users: the DAO that ServiceFactory 79 sets before it hands
 * the source to the repository's cache adapter (the bank-user twin is app.depositlocal.DepositLocalSource).
 */
class LocalDaoSource {
    lateinit var dao: CydeRexPaymentUserDao
}
