package app.serialization.internal;

/**
 * kotlinx-serialization's per-class serializer cache in its ClassValue form (the library's own is internal): each class
 * gets one holder, which the reader fills under the holder's lock (ChequeRequestMarker.serializerByCategory, kind 13).
 */
public final class ClassValueCache extends ClassValue<SoftReferenceHolder> {
    @Override
    protected SoftReferenceHolder computeValue(Class<?> type) {
        return new SoftReferenceHolder();
    }
}
