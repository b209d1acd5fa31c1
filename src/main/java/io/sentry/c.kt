/*
 * Static helpers that run short fixed sequences of calls. Most append text to a caller-supplied
 * StringBuilder, then return it as a String or register it with a BouncyCastle
 * ConfigurableProvider as an algorithm key or class name. Several registration helpers return a
 * new builder so the caller can start the next key. Others wrap component factories in scoped
 * providers, create Retrofit services with Kotlin-style null checks, write Parcel fields, fill
 * maps, or store session-keyed preferences. Builders passed in are changed in place, so the caller
 * sees the appended text after each call.
 */
package io.sentry

import android.app.Activity
import android.os.Parcel

import app.di2.AppComponent
import app.di2.ServiceComponent
import app.di2.ServiceFactory
import app.di2.SwitchingProvider
import di.provider.DoubleCheckProvider
import di.provider.Provider
import app.di2.BankingServiceFactory as ViewModelComponentImpl
import di.ViewModelFactory as ViewModelSwitchingProvider

import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

import mobile.banking.session.SessionState
import mobile.banking.util.AppHelper
import mobile.banking.view.MonitoringEditText

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider

abstract class c {
    companion object {
        /**
         * Appends the field's current text, then suffix; a null suffix is appended as the text
         * "null".
         */
        @JvmStatic
        fun A(editText: MonitoringEditText, builder: StringBuilder, suffix: String?) {
            builder.append(editText.text.toString())
            builder.append(suffix)
        }

        /**
         * Registers an entry keyed by key and oid whose class name is prefix + suffix; with Kotlin
         * string concatenation a null part contributes "null".
         */
        @JvmStatic
        fun B(provider: ConfigurableProvider, prefix: String?, suffix: String?, key: String?, oid: org.bouncycastle.asn1.ASN1ObjectIdentifier?) {
            provider.addAlgorithm(key, oid, prefix + suffix)
        }

        /**
         * When expected is given, the state changes only if its current value equals expected, and
         * a mismatch is ignored because compareAndSet's result is discarded. A non-Boolean
         * expected throws ClassCastException.
         */
        @JvmStatic
        fun C(value: Boolean, stateFlow: kotlinx.coroutines.flow.MutableStateFlow<Boolean>, expected: Any?) {
            // A null expected value sets the state unconditionally, as StateFlow's own setter does.
            if (expected == null) stateFlow.value = value else stateFlow.compareAndSet(expected as Boolean, value)
        }

        /**
         * Appends oid to builder and registers the text as a key for className, then returns a
         * fresh builder holding start. For example, builder "A." with oid 1.2.3 registers key
         * "A.1.2.3". A null start yields a builder holding "null".
         */
        @JvmStatic
        fun D(className: String?, start: String?, builder: StringBuilder, provider: ConfigurableProvider, oid: org.bouncycastle.asn1.ASN1ObjectIdentifier?): StringBuilder {
            builder.append(oid)
            provider.addAlgorithm(builder.toString(), className)
            return StringBuilder().append(start)
        }

        /**
         * Wraps a ServiceFactory for id through DoubleCheckProvider.ensureScoped and casts the
         * result to Provider<Any>.
         */
        @JvmStatic
        fun a(singletonComponent: ServiceComponent, id: Int): Provider<Any> {
            return DoubleCheckProvider.ensureScoped(ServiceFactory(singletonComponent, id)) as Provider<Any>
        }

        /**
         * Same as a, but over a SwitchingProvider built from both components and id.
         */
        @JvmStatic
        fun b(singletonComponent: ServiceComponent, retainedComponent: AppComponent, id: Int): Provider<Any> {
            return DoubleCheckProvider.ensureScoped(SwitchingProvider(singletonComponent, retainedComponent, id)) as Provider<Any>
        }

        /**
         * Dagger's DoubleCheck.provider creates the instance once, then returns the cached
         * instance on later calls.
         */
        @JvmStatic
        fun c(
            singletonComponent: ServiceComponent,
            retainedComponent: AppComponent,
            viewModelComponent: ViewModelComponentImpl,
            id: Int
        ): javax.inject.Provider<Any>? {
            return dagger.internal.DoubleCheck.provider(ViewModelSwitchingProvider(singletonComponent, retainedComponent, viewModelComponent, id))
        }

        /**
         * Creates a Retrofit implementation of type. A null source or a null result fails with an
         * exception whose message names parameterName or expressionName.
         */
        @JvmStatic
        fun d(source: retrofit2.Retrofit, parameterName: String?, type: Class<*>?, expressionName: String?): Any? {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, parameterName)
            val result: Any? = source.create(type)
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, expressionName)
            return result
        }

        /**
         * Returns the whole accumulated builder text, not only the resource string.
         */
        @JvmStatic
        fun e(activity: Activity, resId: Int, builder: StringBuilder): String {
            builder.append(activity.getString(resId))
            return builder.toString()
        }

        /**
         * For example, prefix "p:" with a KeyParameter gives
         * "p:org.bouncycastle.crypto.params.KeyParameter".
         */
        @JvmStatic
        fun f(prefix: String, engine: org.bouncycastle.crypto.CipherParameters): String {
            return prefix + engine.javaClass.name
        }

        /**
         * Joins prefix, oid's dotted form and suffix; a null oid or suffix appears as "null".
         */
        @JvmStatic
        fun g(prefix: String, oid: org.bouncycastle.asn1.ASN1ObjectIdentifier?, suffix: String?): String {
            return StringBuilder(prefix).append(oid).append(suffix).toString()
        }

        /**
         * The same base text yields a different result for each session key.
         */
        @JvmStatic
        fun h(builder: StringBuilder): String {
            builder.append(SessionState.getSessionKey())
            return builder.toString()
        }

        /**
         * Registers className under key, then returns prefix + suffix for the caller's next use.
         */
        @JvmStatic
        fun i(provider: ConfigurableProvider, key: String?, className: String?, prefix: String?, suffix: String?): String {
            provider.addAlgorithm(key, className)
            return prefix + suffix
        }

        /**
         * Same steps as D, except start must be non-null because the builder is constructed
         * directly from it.
         */
        @JvmStatic
        fun j(className: String?, start: String, builder: StringBuilder, provider: ConfigurableProvider, oid: org.bouncycastle.asn1.ASN1ObjectIdentifier?): StringBuilder {
            builder.append(oid)
            provider.addAlgorithm(builder.toString(), className)
            return StringBuilder(start)
        }

        /**
         * Registers part + secondPart, appended to builder, as the class name for key. Returns an
         * empty builder while builder keeps the appended text.
         */
        @JvmStatic
        fun k(builder: StringBuilder, part: String?, secondPart: String?, provider: ConfigurableProvider, key: String?): StringBuilder {
            builder.append(part)
            builder.append(secondPart)
            provider.addAlgorithm(key, builder.toString())
            return StringBuilder()
        }

        /**
         * Appends part, registers the text as a key for className, and returns a new builder
         * holding start.
         */
        @JvmStatic
        fun l(builder: StringBuilder, part: String?, provider: ConfigurableProvider, className: String?, start: String): StringBuilder {
            builder.append(part)
            provider.addAlgorithm(builder.toString(), className)
            return StringBuilder(start)
        }

        /**
         * Leaves every builder untouched and returns a new one holding start.
         */
        @JvmStatic
        fun m(provider: ConfigurableProvider, key: String?, className: String?, start: String): StringBuilder {
            provider.addAlgorithm(key, className)
            return StringBuilder(start)
        }

        /**
         * Calls E() on first, then a() with second and a() with third on each result in turn.
         */
        @JvmStatic
        fun n(first: nl0.a0_2, second: nl0.a0_2?, third: nl0.a0_2?): nl0.a0_2? {
            return first.E().a(second).a(third)
        }

        /**
         * Replaces any existing entry for key; a HashMap also accepts a null key.
         */
        @JvmStatic
        fun o(first: Int, second: Int, oid: org.bouncycastle.asn1.ASN1ObjectIdentifier?, map: HashMap<in Int?, in km0.n>, key: Int?) {
            map.put(key, km0.n(first, second, oid))
        }

        @JvmStatic
        fun p(id: Int, name: String?, map: HashMap<in String?, in km0.d_2>, key: String?) {
            map.put(key, km0.d_2(id, name))
        }

        @JvmStatic
        fun q(value: Long, list: ArrayList<in Long>) {
            list.add(value)
        }

        /**
         * Writes an int, then a long; a reader must read them back in that order.
         */
        @JvmStatic
        fun r(parcel: Parcel, flag: Int, value: Long) {
            parcel.writeInt(flag)
            parcel.writeLong(value)
        }

        /**
         * Appends in argument order; a null flag is appended as "null".
         */
        @JvmStatic
        fun s(flag: Boolean?, first: String?, second: String?, third: String?, builder: StringBuilder) {
            builder.append(flag)
            builder.append(first)
            builder.append(second)
            builder.append(third)
        }

        @JvmStatic
        fun t(type: Class<*>, error: Exception) {
            type.kotlin.simpleName
            error.message
        }

        /**
         * Same appends and registration as k, but the caller keeps using builder itself.
         */
        @JvmStatic
        fun u(builder: StringBuilder, part: String?, secondPart: String?, provider: ConfigurableProvider, key: String?) {
            builder.append(part)
            builder.append(secondPart)
            provider.addAlgorithm(key, builder.toString())
        }

        /**
         * Registers builder's text after appending part as the class name for key.
         */
        @JvmStatic
        fun v(builder: StringBuilder, part: String?, provider: ConfigurableProvider, key: String?) {
            builder.append(part)
            provider.addAlgorithm(key, builder.toString())
        }

        /**
         * Like D, but no new builder is returned.
         */
        @JvmStatic
        fun w(builder: StringBuilder, oid: org.bouncycastle.asn1.ASN1ObjectIdentifier?, provider: ConfigurableProvider, className: String?) {
            builder.append(oid)
            provider.addAlgorithm(builder.toString(), className)
        }

        /**
         * The preference name ends with the current session key, so each session key stores its
         * own flag.
         */
        @JvmStatic
        fun x(builder: StringBuilder, flag: Boolean) {
            builder.append(SessionState.getSessionKey())
            AppHelper.putPrefBoolean(builder.toString(), flag)
        }

        /**
         * A missing key passes null to writer.value, and IOException from the writer propagates.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun y(map: ConcurrentHashMap<String, *>, key: String, writer: ObjectWriter, name: String, logger: ILogger) {
            val value = map.get(key)
            writer.name(name)
            writer.value(logger, value)
        }

        /**
         * Places the cursor after the last character of the current text.
         */
        @JvmStatic
        fun z(editText: MonitoringEditText) {
            editText.setSelection(editText.text.toString().length)
        }
    }
}
