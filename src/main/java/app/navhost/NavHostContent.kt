package app.navhost

import com.google.gson.Gson

/**
 * The belnotix cheque reports' list-column converter (MultiEntityInsertAdapter 4/5/6: receivers and signers): a list is
 * stored as its Gson JSON, the form app.db.FindChequeReportsCallable reads back; a null list is stored as SQL NULL.
 */
object NavHostContent {
    fun convertToString(value: List<*>?): String? = value?.let { Gson().toJson(it) }
}
