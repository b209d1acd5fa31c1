/*
 * Decodes a Base64 string and saves the bytes as a PDF through FileSaver, under a timestamped name
 * built from "safteh". A null input does nothing. Any exception is caught and dropped, so the
 * caller gets no signal of failure.
 */
package mobile.banking.fragment

import kotlinx.coroutines.CoroutineScope
import app.di3.FileSaver
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

@OptIn(ExperimentalEncodingApi::class)
suspend fun RegisterPromissoryDecryptCoroutine(scope: CoroutineScope,testTest: String?, registerPromissoryListFragment: RegisterPromissoryListFragment){

    try {

        testTest?.let { response ->
            // ساخت FileSaver
            val saver = FileSaver.getOrCreate(registerPromissoryListFragment.requireContext())

            // Malformed Base64 throws IllegalArgumentException here, so nothing is saved and
            // control goes to the catch.
            val bytes = Base64.Default.decode(response)

            // ذخیره فایل
            val fileName = FileSaver.withTimestamp("safteh")
            val saved = saver.savePdf(registerPromissoryListFragment.requireContext(),
                bytes ,
                fileName
            )
        }

    } catch (e: Exception) {
        scope::class.simpleName
        e.message
    }
}
