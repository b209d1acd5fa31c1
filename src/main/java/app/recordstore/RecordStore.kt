/*
 * Combines several unrelated jobs in one class, each picked by the `kind` value or reached through
 * companion functions. The record-store lookups read rows from the "recordstore" and "record"
 * tables of a SQLite database that `getInstance` opens once and shares through the companion
 * object, so `getInstance` must run before any lookup or `database!!` throws. Instances also act
 * as a block-cipher padding that `kind` selects, a Glide GIF encoder, and a lifecycle that starts
 * listeners at once. The companion holds a deadline-sorted timeout queue with its watchdog wait,
 * plus helpers that turn typed card or account text into a bank-issuer result.
 */
package app.recordstore

import com.bumptech.glide.load.ResourceEncoder as o_2
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.util.ByteBufferUtil
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import com.bumptech.glide.load.engine.Resource as n0_2
import evdanor.Card
import evdanor.Iban
import evdanor.ConvertSourceType
import evdanor.Incomplete
import evdanor.DepositDetectedResult
import com.google.crypto.tink.shaded.protobuf.f0_2
import glide.config.BinRegistry
import java.io.File
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.security.SecureRandom
import java.util.ArrayList
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import mobile.banking.enums.AccountPermission
import mobile.banking.util.AppUtils
import mobile.banking.util.BankingUtils
import mobile.banking.util.DepositUtil
import mobile.banking.util.EntityComparator
import mobile.banking.util.AppHelper
import mobile.banking.activity.GeneralActivity
import mobile.banking.application.MobileApplication
import mobile.core.model.bank.BankBinModel
import mobile.core.model.bank.BankModel
import mobile.core.model.card.common.SourceCardResponseDomainModel
import org.bouncycastle.crypto.InvalidCipherTextException
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import org.bouncycastle.crypto.paddings.BlockCipherPadding
import okio.Path as a0_2
import okio.Path.Companion.toPath
import rms.RecordStoreInfo
import rms.RecordStoreOpenHelper
import app.connection.StreamConnection

/**
 * Each constructor fixes `kind`, which later picks a branch. 23 selects ISO 7816-4 padding, 20, 16
 * and 17 pick the cast in `a_4`, 22 comes from the URL constructor, 11 from the no-argument one
 * and 26 from `getInstance`; any other value gets the defaults.
 */
open class RecordStore(@JvmField val kind: Int) : o_2<GifDrawable>, Lifecycle, jn0.e, s0.a_2, sk0.a_2, f0_2, BlockCipherPadding, StreamConnection {
    /**
     * Reads only the cursor's first row, so callers check `count` first. A missing column makes
     * `getColumnIndex` return -1, and the getter then throws rather than yielding a default.
     */
    @Synchronized
    fun readRecordStore(source: Cursor): RecordStoreInfo {
        source.moveToFirst()

        val recordStoreId = source.getInt(source.getColumnIndex("recordstore_pk"))
        val version = source.getInt(source.getColumnIndex("version"))
        val nextId = source.getInt(source.getColumnIndex("nextId"))
        val recordStoreName = source.getString(source.getColumnIndex("name"))
        val numberOfRecords = source.getInt(source.getColumnIndex("number_of_records"))
        val currentSize = source.getInt(source.getColumnIndex("current_size"))
        val recordStore = RecordStoreInfo(recordStoreName, recordStoreId)
        recordStore.version = version
        recordStore.nextId = nextId
        recordStore.numberOfRecords = numberOfRecords
        recordStore.currentSize = currentSize
        return recordStore
    }

    /**
     * Returns null when no row matches the record number within that store, otherwise the first
     * row's blob. The `finally` closes the cursor on the early return too.
     */
    @Synchronized
    fun readRecordBytes(recordId: Int, recordStoreId: Long): ByteArray? {
        val query = database!!.query("record", arrayOf("bytes"), "record_number=? AND recordstore_fk=?",
                arrayOf(recordId.toString(), recordStoreId.toString()), null, null, null)
        return try {
            if (query.count == 0)
                return null
            query.moveToFirst()
            query.getBlob(0)
        } finally {
            query.close()
        }
    }

    /**
     * Negative ids throw before any query, and zero is accepted. No matching row gives null
     * instead of an exception.
     */
    @Synchronized
    fun findRecordStoreById(recordStoreId: Long): RecordStoreInfo? = if (recordStoreId < 0) throw IllegalArgumentException()
    else {
        val query = database!!.query("recordstore", null, "recordstore_pk = ?",
                arrayOf("" + recordStoreId), null, null, null)
        try {
            if (query.count == 0) null else readRecordStore(query)
        } finally {
            query.close()
        }
    }

    /**
     * A null name throws, and an unknown name gives null. The match is exact because it is passed
     * as a bound `?` argument.
     */
    @Synchronized
    fun findRecordStoreByName(recordStoreName: String?): RecordStoreInfo? = if (recordStoreName == null) throw IllegalArgumentException()
    else {
        val query = database!!.query("recordstore", null, "name = ?", arrayOf(recordStoreName), null, null, null)
        try {
            if (query.count == 0) null else readRecordStore(query)
        } finally {
            query.close()
        }
    }

    /**
     * Casts `value` to the type tied to `kind`, calls one member of `rn0.e.f_2` and returns the
     * same object. A value of another type raises ClassCastException before that call. Kinds not
     * listed, including 23 and 26, take the `fn0.f` branch.
     */
    override fun a_4(value: Any?): Any? = when (kind) {
        20 -> {
            val result = value as jn0.a_2
            rn0.e.f_2.e()
            result
        }
        16 -> {
            val result = value as fn0.e
            rn0.e.f_2.c()
            result
        }
        17 -> {
            val result = value as fn0.a_2
            rn0.e.f_2.a()
            result
        }
        else -> {
            val result = value as fn0.f
            rn0.e.f_2.c()
            result
        }
    }

    constructor(url: String) : this(22) {
        checkHttpUrl(url)
        try {
            URL(url)
        } catch (malformedURLException: MalformedURLException) {
            throw IllegalArgumentException("invalid URL")
        }
    }

    constructor() : this(11) {
        TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER).clear()
    }

    /**
     * Listeners are never stored: adding one just calls its `onStart` immediately, so removal has
     * nothing to undo.
     */
    override fun removeListener(owner: LifecycleListener) {}

    override fun addListener(owner: LifecycleListener) = owner.onStart()

    // kind 23: ISO 7816-4 padding (0x80 followed by zeros); otherwise trailing-bit-complement padding
    override fun addPadding(`in`: ByteArray, input: Int): Int {
        return when (kind) {
            23 -> {
                val length = `in`.size - input
                `in`[input] = (-128).toByte()
                var index = input + 1
                while (index < `in`.size) {
                    `in`[index] = 0.toByte()
                    ++index
                }
                length
            }
            else -> {
                // Worked example: size 8, `input` 5, byte 4 = 0x02 (low bit 0) fills indices 5..7
                // with 0xFF and returns 3. When `input` is 0 the array's last byte decides the
                // fill instead.
                var index = input
                val length = `in`.size - index
                val n: Int
                if (index > 0) {
                    n = if (`in`[index - 1].toInt() and 1 == 0) 255 else 0
                } else {
                    n = if (`in`[`in`.size - 1].toInt() and 1 == 0) 255 else 0
                }
                val b = n.toByte()
                while (index < `in`.size) {
                    `in`[index] = b
                    ++index
                }
                length
            }
        }
    }

    /**
     * Returns how many trailing bytes are padding. For 23 it skips trailing zeros and requires
     * 0x80 at the stop, else it throws. Example: 0x80 at index 5 of 8 bytes gives 3.
     */
    @Throws(InvalidCipherTextException::class)
    override fun padCount(`in`: ByteArray): Int {
        return when (kind) {
            23 -> {
                var index = `in`.size - 1
                while (index > 0 && `in`[index].toInt() == 0) {
                    index--
                }

                if (`in`[index].toInt() != -128) {
                    throw InvalidCipherTextException("pad block corrupted")
                }
                `in`.size - index
            }
            else -> {
                // Counts the run of bytes equal to the last one. For example, [.., 0x03, 0xFF,
                // 0xFF, 0xFF] gives 3. This branch does no validity check.
                val len = `in`.size
                val code = `in`[len - 1]
                var index = len - 1
                while (index > 0 && `in`[index - 1] == code) {
                    index--
                }

                len - index
            }
        }
    }

    /**
     * Writes the drawable's raw buffer straight to `file`. An IOException becomes `false`, logged
     * at level 5 (`Log.WARN`) only when that tag allows it.
     */
    override fun encode(data: n0_2<GifDrawable>, file: File, options: Options): Boolean {
        val gifDrawable = data.get()
        try {
            ByteBufferUtil.toFile(gifDrawable.buffer, file)
            return true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            return false
        }
    }

    override fun init(random: SecureRandom) {
        val kind = this.kind
    }

    override fun getPaddingName(): String = if (kind == 23) "ISO7816-4" else "TBC"

    /**
     * SOURCE tells Glide to cache the original GIF bytes rather than a transformed result.
     */
    override fun getEncodeStrategy(options: Options): EncodeStrategy = EncodeStrategy.SOURCE

    companion object {
        @JvmField
        var database: SQLiteDatabase? = null

        @JvmField
        var instance: RecordStore? = null

        /**
         * Synchronized on the companion, so concurrent first calls create one instance and open
         * the database, version 3, only once.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): RecordStore {
            if (instance == null) {
                val recordStore = RecordStore(26)
                val currentContext = GeneralActivity.lastActivity
                // The last shown activity's application context is used when one exists, otherwise
                // the application itself. The database is opened writable once and shared through
                // the companion object.
                val context: Context? = if (currentContext != null) currentContext.applicationContext else MobileApplication.instance
                database = RecordStoreOpenHelper(context, "recordstoredb", null, 3).writableDatabase
                instance = recordStore
            }
            return instance!!
        }

        /**
         * The comparison ignores case, so "A.CLASS" gives false and "a.txt" gives true.
         */
        @JvmStatic
        fun isNotClassFile(file: a0_2): Boolean = !file.name.endsWith(".class", ignoreCase = true)

        // Inserts the node into the watchdog queue, which is kept sorted by remaining time
        @JvmStatic
        fun enterTimeoutQueue(node: qi0.e, timeoutNanos: Long, hasDeadline: Boolean) {
            // The head node and the daemon thread from `f1.a_2` are created only by the first
            // call.
            if (qi0.e.l == null) {
                qi0.e.l = qi0.e()
                val watchdog: Thread = f1.a_2("Okio Watchdog")
                watchdog.isDaemon = true
                watchdog.start()
            }
            // The deadline `g` is absolute. If both a timeout and `node.c()` exist, the earlier
            // wins: now=1000, timeout=500, c()=1200 gives min(500, 200)+1000 = 1200. Neither
            // present throws AssertionError.
            val now = System.nanoTime()
            if (timeoutNanos != 0L && hasDeadline) {
                node.g = Math.min(timeoutNanos, node.c() - now) + now
            }
            else if (timeoutNanos != 0L) {
                node.g = timeoutNanos + now
            }
            else {
                if (!hasDeadline) {
                    throw AssertionError()
                }
                node.g = node.c()
            }
            val remainingNanos: Long = node.g - now
            // The walk compares remaining times relative to `now` and stops at the first node due
            // strictly later. Equal deadlines therefore keep arrival order.
            var prev: qi0.e = qi0.e.l!!
            var next: qi0.e?
            while (true) {
                next = prev.f
                if (next == null || remainingNanos < next.g - now) break

                prev = next
            }

            node.f = next
            prev.f = node
            // The condition is signalled only on insertion at the front, the one case that changes
            // the earliest deadline a waiter sleeps toward.
            if (prev === qi0.e.l) {
                qi0.e.i.signal()
            }
        }

        // Returns the first node once it has timed out, the queue head after an idle wait, or null
        @Throws(InterruptedException::class)
        @JvmStatic
        fun awaitExpiredNode(): qi0.e? {
            // An empty queue waits up to `j` milliseconds. It returns the head `l` only if the
            // queue is still empty and at least `k` nanoseconds passed, otherwise null.
            val node = qi0.e.l!!.f
            if (node == null) {
                val startNanos = System.nanoTime()
                qi0.e.i.await(qi0.e.j, TimeUnit.MILLISECONDS)
                return if (qi0.e.l!!.f == null && System.nanoTime() - startNanos >= qi0.e.k) qi0.e.l else null
            }

            // A first node not yet due makes the caller wait its remaining nanoseconds. Null is
            // then returned, so the caller loops and re-checks.
            val timeoutNanos: Long = node.g - System.nanoTime()
            if (timeoutNanos > 0L) {
                qi0.e.i.await(timeoutNanos, TimeUnit.NANOSECONDS)
                return null
            }
            // Unlinks the due node from the front, clears its link and sets `e` to 2 before
            // handing it back.
            qi0.e.l!!.f = node.f
            node.f = null
            node.e = 2
            return node
        }

        /**
         * With `normalize` true, okio resolves "." and ".." segments in the resulting path.
         */
        @JvmStatic
        fun stringSource(path: String, normalize: Boolean): a0_2 {
            // okio's String.toPath: the text written to a buffer and read back as a path.
            return path.toPath(normalize)
        }

        @JvmStatic
        fun findBankByCardNumber(cardNumber: String?): BankModel? {
            try {
                // Worked example: a stripped, Latin-digit value "12345" becomes "182712345", and
                // substring(6, 9) yields "345". Input too short for index 9 throws, which the
                // catch turns into null.
                val code = "1827" + DepositUtil.stripIrPrefix(AppHelper.persianDigitsToLatin(cardNumber))
                // positions 6..9 hold the bank code
                val bankCode = code.substring(6, 9)
                return DepositUtil.getBankModelByCode(bankCode)
            } catch (e: Exception) {
                e.message
                return null
            }
        }

        @JvmStatic
        fun resolveCardIssuer(value: String): ConvertSourceType {
            // The checks run in order. Blank input gives Incomplete, input containing "." gives
            // DepositDetectedResult, and fewer than 5 characters gives Incomplete.
            if (!value.isBlank()) {
                if (value.contains(".")) {
                    return DepositDetectedResult
                }
                if (value.length >= 5) {
                    // With 6 or more characters, a BIN registry match with a meaningful name wins.
                    // Otherwise the first 5 characters go through the IBAN-based lookup, and a
                    // miss there gives DepositDetectedResult.
                    if (value.length >= 6) {
                        // Only the first six characters are normalized and looked up in the BIN
                        // registry. A key present with a bin that is not meaningful falls through
                        // to the bank lookup.
                        val cardFirstDigits = value.take(6)
                        val normalizedPrefix = BankingUtils.normalizeCardNumber(cardFirstDigits)

                        if (BinRegistry.binModels.containsKey(normalizedPrefix)) {
                            val binModel: BankBinModel = BinRegistry.findBinModel(BankingUtils.normalizeCardNumber(cardFirstDigits))

                            if (AppUtils.isMeaningful(binModel.bin)) {
                                return Card(binModel.bin, binModel.bankId)
                            }
                        }

                        // Only the first five characters reach the bank lookup here. A miss
                        // returns DepositDetectedResult, unlike the five-character case below.
                        val bankModel = findBankByCardNumber(value.take(5))
                        if (bankModel?.name != null)
                            return Iban(bankModel.name, bankModel.id)
                        return DepositDetectedResult
                    }
                    // Exactly five characters: a found bank with a name gives Iban, and a miss
                    // falls out to Incomplete.
                    val bankModel = findBankByCardNumber(value)
                    if (bankModel?.name != null)
                        return Iban(bankModel.name, bankModel.id)
                }
            }
            return Incomplete
        }

        @JvmStatic
        fun hasDepositSubsidiary(sourceCard: SourceCardResponseDomainModel?): Boolean {
            // Builds the exclusion list from the non-null other chained numbers plus the main
            // number, or "" when absent. A null card leaves just [""].
            val entityData = sourceCard?.otherChainedDepositNumber
            val cardEntityData = entityData?.filterNotNull() ?: emptyList()
            val accountNumber = sourceCard?.mainChainedDepositNumber ?: ""
            val internalPayEntityDataList = cardEntityData + accountNumber

            // True when at least one deposit with the CanBeEvdeViaDeposit permission remains after
            // removing the card's own numbers. Any exception gives an empty list and thus false.
            val supportedDeposits = try {
                val allowDeposits = DepositUtil.filterDeposits(AccountPermission.CanBeEvdeViaDeposit)
                allowDeposits.sortWith(EntityComparator(2))
                allowDeposits.removeAll { it.number in internalPayEntityDataList }
                allowDeposits
            } catch (e: Exception) {
                e.message
                ArrayList<Any>()
            }
            return !supportedDeposits.isEmpty()
        }

    }

    /**
     * `kind` is taken from `bits` alone.
     */
    constructor(hasPadding: Boolean, bits: Int) : this(bits)

    private fun seedRandomPrimary(random: SecureRandom) {
    }
    private fun seedRandomSecondary(random: SecureRandom) {
    }

    /**
     * Check if URL is http:// with non-empty host.
     * @param url The string to check
     */
    fun checkHttpUrl(url: String) {
        if (!(url.indexOf("http://") == 0 && url.length > 7)) {
            throw IllegalArgumentException("invalid URL $url")
        }
    }

}
