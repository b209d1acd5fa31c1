package app.serialization.internal;

import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;

/**
 * A type argument as a key of the per-class serializer cache (kotlinx-serialization's internal KTypeWrapper): two keys
 * are equal when their types are equal and their class classifiers name the same Java class.
 */
public final class TypeKey {
    public final KType origin;

    public TypeKey(KType origin) {
        this.origin = origin;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TypeKey)) return false;
        KType otherType = ((TypeKey) other).origin;
        if (!origin.equals(otherType)) return false;
        KClassifier classifier = origin.getClassifier();
        KClassifier otherClassifier = otherType.getClassifier();
        if (!(classifier instanceof KClass) || !(otherClassifier instanceof KClass)) return false;
        return kotlin.jvm.JvmClassMappingKt.getJavaClass((KClass<?>) classifier)
                == kotlin.jvm.JvmClassMappingKt.getJavaClass((KClass<?>) otherClassifier);
    }

    @Override
    public int hashCode() {
        return origin.hashCode();
    }
}
