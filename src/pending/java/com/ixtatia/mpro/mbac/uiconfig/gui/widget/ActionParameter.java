/*
 * Value type pairing an action index and a model modification id with an optional Integer
 * parameter. The deserialization constructor requires bits 0 and 1 of seen0 (mask 3) and keeps
 * parameterValue only when bit 2 is set. The plain constructor stores all three values as given.
 * equals compares the two ints by value and the parameter through KotlinIntrinsics.areEqual, and
 * hashCode maps a null parameter to 0.
 */
package com.ixtatia.mpro.mbac.uiconfig.gui.widget;

import widgetserialization.GenericParameterSerializer;
import widgetserialization.ActionParameterCompanion;

import helpers.SerializationHelper;

import intrinsics.KotlinIntrinsics;

public final class ActionParameter {

    public static final ActionParameterCompanion Companion = new ActionParameterCompanion();
    public final int actionIndex;
    public final int modelModificationId;
    public final Integer parameterValue;

    /**
     * Deserialization constructor; {@code seen0} has a bit set for each field that was read.
     */
    public ActionParameter(int seen0, int actionIndex, int modelModificationId, Integer parameterValue) {
        // seen0 = 2 (only modelModificationId present) gives 2 != 3 and throws; seen0 = 3 or 7
        // passes.
        if (3 != (seen0 & 3)) {
            SerializationHelper.throwMissingFieldException(seen0, 3, GenericParameterSerializer.descriptor);
            throw null;
        } else {
            this.actionIndex = actionIndex;
            this.modelModificationId = modelModificationId;
            // Bit 2 (value 4) marks the parameter as present: seen0 = 3 stores null even if a
            // value was passed, and seen0 = 7 stores it.
            if ((seen0 & 4) == 0) {
                this.parameterValue = null;
            } else {
                this.parameterValue = parameterValue;
            }

        }
    }

    /**
     * No mask check here, so a null parameterValue passes straight into the field.
     */
    public ActionParameter(int actionIndex, int modelModificationId, Integer parameterValue) {
        this.actionIndex = actionIndex;
        this.modelModificationId = modelModificationId;
        this.parameterValue = parameterValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ActionParameter)) {
            return false;
        } else {
            ActionParameter other = (ActionParameter) o;
            if (this.actionIndex != other.actionIndex) {
                return false;
            } else if (this.modelModificationId != other.modelModificationId) {
                return false;
            } else if (!KotlinIntrinsics.areEqual(this.parameterValue, other.parameterValue)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // With actionIndex 1 and modelModificationId 2 this gives (1*31+2)*31 = 1023; a parameter
        // of 5 then adds 5, giving 1028.
        int idsHash = ((Integer.hashCode(this.actionIndex) * 31 + this.modelModificationId) * 31);
        Integer value = this.parameterValue;
        return idsHash + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionParameter(actionIndex=");
        builder.append(this.actionIndex);
        builder.append(", modelModificationId=");
        builder.append(this.modelModificationId);
        builder.append(", parameterValue=");
        builder.append(this.parameterValue);
        builder.append(")");
        return builder.toString();
    }
}
