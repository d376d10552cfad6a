/*
 * Lists four error kinds, each with an integer code equal to its declaration position, from 0 to
 * 3. Companion.serializer() returns the serializer that SerializerProvider supplies through a lazy
 * holder.
 */
package uiconfig.binding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;

public enum ErrorKind {
    CommunicationError(0),
    ErrorCodeMask(1),
    Version(2),
    ErrorCodes(3);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    // The serializer is created on first use
    private static final Lazy serializerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SerializerProvider.INSTANCE);
    private final int code;

    ErrorKind(int code) {
        this.code = code;
    }

    public static final Lazy getSerializerLazy() {
        return serializerLazy$delegate;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return code;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private final KSerializer getSerializerInstance() {
            return (KSerializer) ErrorKind.getSerializerLazy().getValue();
        }

        /**
         * Each call reads the same lazy holder, so repeated calls return one shared serializer.
         */
        public final KSerializer serializer() {
            return getSerializerInstance();
        }
    }
}
