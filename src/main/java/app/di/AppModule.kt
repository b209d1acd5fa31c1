/*
 * Supplies the app's dependencies through plain factory functions on the companion of an abstract
 * Provider class. Most functions build a new instance on every call and keep nothing, so any reuse
 * or scoping is left to the caller. Where a type needs a collaborator, such as the AesCipher for
 * the bill mappers, the CardInfoFactory or the reason mapper, it is passed in as a parameter and
 * handed straight to the constructor. Only provideApplication and provideAppConfig run their
 * result through Dagger's checkNotNullFromProvides, which throws if the value is null.
 */
package app.di

import dagger.internal.Preconditions
import android.app.Application
import app.bill.mapper.BillEntityDecryptor
import app.bill.mapper.BillEntityEncryptor
import app.bill.mapper.BillReportEntityMapper
import app.cards.AuthInterceptor
import app.cards.CardMapperHolder
import app.cards.GbCardMapper
import app.cards.GbDepositMapper
import app.cards.GbErrorHandler
import app.cards.GbFactory
import app.cards.GbRequestHandler
import app.cards.GbResponseHandler
import app.cards.GbTransferMapper
import app.deposit.transfer2.TaldeTroReasonHolder
import app.deposit.transfer2.HbCardMapper
import app.deposit.transfer2.HbDepositMapper
import app.deposit.transfer2.HbTransferFactory
import app.deposit.transfer2.RequestBuilder
import app.deposit.transfer2.ResponseBuilder
import app.security.cardkey.CardInfoFactory
import security.AesCipher
import di.provider.Provider
import mobile.banking.viewmodel.ActivityResultHelper
import token.TokenFactory
import token.TokenStorage
import db.DbCache
import mappers.EbMapperA
import mappers.EbMapperB
import app.shebatransfer.TaldeTroReasonMapper as DepositTransferReasonMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher as t_2

/**
 * AppModule
 * فراهم‌کننده‌ی نمونه‌های وابستگی برنامه.
 */
abstract class AppModule : Provider<Any> {

    /**
     * Companion members are called without an AppModule instance, so the abstract class never has
     * to be instantiated to use them.
     */
    companion object {

        /**
         * The resolved Application is checked by Preconditions.checkNotNullFromProvides before being returned, and also() still
         * returns the same instance.
         */
        fun provideApplication(
            context: ContextFactory
        ): Application =
            ActivityResultHelper.getApplication(context.context).also(Preconditions::checkNotNullFromProvides)
        /**
         * Providers from here on take no arguments and return a new object each time.
         */
        fun provideRequestBuilder(): RequestBuilder{
            return RequestBuilder()
        }
        fun provideResponseBuilder(): ResponseBuilder{
            return ResponseBuilder()
        }
        /**
         * The three bill providers each wrap whatever AesCipher the caller supplies; the function
         * names do not match the returned types, so look up a provider by its return type.
         */
        fun provideCipherStorage(symmetricCryptography: AesCipher): BillEntityEncryptor{
            return BillEntityEncryptor(symmetricCryptography)
        }
        fun provideCipherCache(symmetricCryptography: AesCipher): BillReportEntityMapper{
            return BillReportEntityMapper(symmetricCryptography)
        }
        fun provideCryptoHelper(symmetricCryptography: AesCipher): BillEntityDecryptor{
            return BillEntityDecryptor(symmetricCryptography)
        }
        fun provideTokenStorage(): TokenStorage{
            return TokenStorage()
        }
        fun provideTokenFactory(): TokenFactory{
            return TokenFactory()
        }
        fun provideDbCache(): DbCache{
            return DbCache()
        }
        fun provideAuthInterceptor(): AuthInterceptor{
            return AuthInterceptor()
        }
        /**
         * Dispatchers.IO is a process-wide singleton, so unlike most providers here this returns
         * the same object on every call.
         */
        fun provideAppConfig(): t_2 {
            // The IO dispatcher (R8 had inlined Dispatchers.IO as its scheduler's static field); it
            // is checked and then returned.
            return Dispatchers.IO.also(Preconditions::checkNotNullFromProvides)
        }
        fun provideEbMapperA(): EbMapperA{
            return EbMapperA()
        }
        fun provideEbMapperB(): EbMapperB{
            return EbMapperB()
        }
        fun provideGbFactory(): GbFactory{
            return GbFactory()
        }
        fun provideGbCardMapper(): GbCardMapper{
            return GbCardMapper()
        }
        fun provideGbDepositMapper(): GbDepositMapper{
            return GbDepositMapper()
        }
        fun provideGbTransferMapper(): GbTransferMapper{
            return GbTransferMapper()
        }
        /**
         * The given CardInfoFactory becomes the holder's only constructor argument.
         */
        fun provideCardModelRequestFactory(cardModelRequestApiMapper: CardInfoFactory): CardMapperHolder{
            return CardMapperHolder(cardModelRequestApiMapper)
        }

        fun provideGbRequestHandler(): GbRequestHandler{
            return GbRequestHandler()
        }

        fun provideGbResponseHandler(): GbResponseHandler{
            return GbResponseHandler()
        }
        fun provideGbErrorHandler(): GbErrorHandler{
            return GbErrorHandler()
        }
        fun provideHbCardMapper(): HbCardMapper{
            return HbCardMapper()
        }
        fun provideHbDepositMapper(): HbDepositMapper {
            return HbDepositMapper()
        }
        /**
         * The parameter type is the aliased app.shebatransfer.TaldeTroReasonMapper, from a
         * different package than the TaldeTroReasonHolder it is wrapped in.
         */
        fun provideTaldeTroReasonMapper(taldeTroReasonMapper: DepositTransferReasonMapper): TaldeTroReasonHolder {
            return TaldeTroReasonHolder(taldeTroReasonMapper)
        }

        /**
         * Like the Hb mappers above, the transfer factory has no dependencies and is created anew
         * per call.
         */
        fun provideHbTransferFactory(): HbTransferFactory{
            return HbTransferFactory()
        }


    }
}
