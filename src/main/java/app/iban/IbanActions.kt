/*
 * Runs an IBAN removal in its own coroutine on the IO dispatcher without waiting for it, and
 * silently drops any exception it throws. The top-level repository, fetched through a Hilt entry
 * point, is shared by the IBAN action classes.
 */
@file:JvmName("IbanActions")
package app.iban

import app.di2.ServiceComponent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mobile.banking.application.MobileApplication
import dagger.hilt.EntryPoints as EntryPointUtil

fun launchRemoveIban(ibanNumber: String, ibanOwnerName: String) {
    CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
        RemoveIrFromShebaAction(ibanNumber, ibanOwnerName)()
    }
}

val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

val repository =
    EntryPointUtil
        .get(
            MobileApplication.instance,
            ServiceComponent::class.java,
        ).createBankUserRepositories()
