package cyderex.data

import app.banking.model.ProxyAdapter
import app.depositlocal.DepositLocalSource
import app.process.CydeRexBankUserDao

/** The destination deposits' DAO the repository's store holds (its local source, as saveDepositEntity reads it). */
internal val ProxyAdapter.cydeRexBankUserDao: CydeRexBankUserDao
    get() = (delegate as DepositLocalSource).dao
