package com.ixtatia.kmp.mbac.widget.living.heatingtimeprofile;

import app.device.flows.ActionParameter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps action parameters
 */
public abstract class ActionParameterKt {
    /**
     * Maps the [ActionParameter] used by widgets to a [comm.ActionParameter]
     */
    public static final acu.comm.ActionParameter toActionModel(final ActionParameter actionParameter) {
        Intrinsics.checkNotNullParameter(actionParameter, "actionParameter");
        // Copies action index, model modification id and parameter value one to one, in this
        // positional order.
        return new acu.comm.ActionParameter(actionParameter.getActionIndex(), actionParameter.getModelModificationId(), actionParameter.getParameterValue());
    }
}
