/*
 * Stateless zero-argument function whose shared instance returns the same ErrorKindSerializer
 * object on every invoke, so extra calls from ErrorKind's publication-mode lazy holder still yield
 * one serializer.
 */
package uiconfig.binding;

import app.serializers.ErrorKindSerializer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.KSerializer;

// Supplies the ErrorKind serializer to its lazy holder
final class SerializerProvider extends Lambda implements Function0 {
    public static final SerializerProvider INSTANCE = new SerializerProvider();

    SerializerProvider() {
        super(0);
    }

    @Override
    public final KSerializer invoke() {
        return ErrorKindSerializer.INSTANCE;
    }
}
