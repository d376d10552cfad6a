package acu.comm;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import app.bytes.UByteArrayKt;
import kotlin.UByteArray;
import kotlin.collections.UCollectionsKt;
import kotlin.collections.unsigned.UArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a single action parameter in the scheduling system.
 *
 * @param actionIndex       Index of this action parameter.
 * @param modelModificationId Model modification ID of the parameter.
 * @param parameterValue    Optional parameter value.
 */
public final class ActionParameter {

    // region Companion

    /**
     * Provides factories for building [ActionParameter] instances from binary data.
     */
    public static final ActionParameterFactory Companion = new ActionParameterFactory(null);

    /**
     * Stateless factory; the single Companion instance is shared by all callers.
     */
    public static final class ActionParameterFactory {

        private ActionParameterFactory() {
        }

        public ActionParameterFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final ActionParameter fromBinary(byte[] binary) {
            // The masks read bytes 0 and 1 as 0..255, so a stored 0xFF gives 255, not -1.
            // parameterValue comes only from the bytes from index 2 onward and may be null.
            Intrinsics.checkNotNullParameter(binary, "binary");
            // Byte 0: action index, byte 1: model modification ID, the rest: parameter value
            return new ActionParameter(
                    binary[0] & 0xFF,
                    binary[1] & 0xFF,
                    ParameterValues.toIntOrNull(CollectionsKt.toByteArray(ArraysKt.drop(binary, 2)))
            );
        }
    }

    // endregion Companion


    // region Properties
    /**
     * Index of this action parameter.
     */
    private final int actionIndex;

    /**
     * Model modification ID of the parameter.
     */
    private final int modelModificationId;

    /**
     * Optional parameter value.
     */
    private final Integer parameterValue;
    // endregion Properties


    public final int getActionIndex() {
        return actionIndex;
    }

    public final int getModelModificationId() {
        return modelModificationId;
    }

    public final Integer getParameterValue() {
        return parameterValue;
    }

    // region Constructor
    public ActionParameter(int actionIndex, int modelModificationId, Integer parameterValue) {
        this.actionIndex = actionIndex;
        this.modelModificationId = modelModificationId;
        this.parameterValue = parameterValue;
    }
    // endregion Constructor


    // region Compare, Hash, Print
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActionParameter)) return false;
        ActionParameter that = (ActionParameter) o;
        // equals and hashCode cover the same three fields, which keeps lists of parameters
        // comparable inside SchedulingEntry.
        if (actionIndex != that.actionIndex) return false;
        if (modelModificationId != that.modelModificationId) return false;
        // Compare parameter values
        if (!Intrinsics.areEqual(parameterValue, that.parameterValue)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(actionIndex);
        result = 31 * result + Integer.hashCode(modelModificationId);
        // A null parameterValue contributes 0. Example: actionIndex 1, modelModificationId 2, null
        // value gives (1*31+2)*31 = 1023.
        result = 31 * result + (parameterValue == null ? 0 : parameterValue.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ActionParameter(actionIndex=" + actionIndex
                + ", modelModificationId=" + modelModificationId
                + ", parameterValue=" + parameterValue + ")";
    }
    // endregion Compare, Hash, Print
}
