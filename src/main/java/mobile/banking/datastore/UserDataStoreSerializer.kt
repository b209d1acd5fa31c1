package mobile.banking.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import app.model2.UserProtoSerializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import mobile.banking.datastore.model.UserProto

/**
 * The user DataStore's file format (ServiceFactory 24): UserProto as JSON through UserProtoSerializer, the
 * stored form ScreenAlertCacheItem tells. A file that does not decode raises CorruptionException, which the
 * store's corruption handler answers with a fresh UserProto.
 */
object UserDataStoreSerializer : Serializer<UserProto> {
    override val defaultValue: UserProto = UserProto()

    override suspend fun readFrom(input: InputStream): UserProto =
        try {
            Json.decodeFromString(UserProtoSerializer, input.readBytes().decodeToString())
        } catch (e: SerializationException) {
            throw CorruptionException("Cannot read the user data.", e)
        }

    override suspend fun writeTo(t: UserProto, output: OutputStream) {
        output.write(Json.encodeToString(UserProtoSerializer, t).encodeToByteArray())
    }
}
