package app.device.flows;

import W9.b_2;
import W9.h_2;

import aa.C_2;
import aa.H_2;
import aa.c0_2;
import aa.h0_2;
import aa.q0_2;

import x9.k_2;
import x9.t_2;

/**
 * Serializable value with two required ints and an optional Integer that stays null when absent.
 */
public final class ActionParameter {

    private final int actionIndex;

    private final int modelModificationId;

    private final Integer parameterValue;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(k_2 $constructor_marker) {
            this();
        }

        public final b_2 serializer() {
            return ActionParameter.ActionParameterSerializer.INSTANCE;
        }
    }

    /**
     * Used when decoding. Bit 1 of seen marks actionIndex, bit 2 modelModificationId and bit 4
     * parameterValue. Both required bits (mask 3) must be set, otherwise c0_2.a is called with the
     * descriptor. Example: seen = 3 gives a null parameterValue even if a value is passed in.
     */
    public ActionParameter(int seen, int actionIndex, int modelModificationId, Integer parameterValue, q0_2 constructorMarker) {
        if (3 != (seen & 3)) {
            c0_2.a(seen, 3, ActionParameter.ActionParameterSerializer.INSTANCE.a());
        }
        this.actionIndex = actionIndex;
        this.modelModificationId = modelModificationId;
        if ((seen & 4) == 0) {
            this.parameterValue = null;
        } else {
            this.parameterValue = parameterValue;
        }
    }

    /**
     * Element indexes 0, 1 and 2 must match the order registered in the static descriptor block.
     */
    public static final void writeSelf(ActionParameter self, Z9.d_2 output, Y9.e_2 serialDesc) {
        output.x(serialDesc, 0, self.actionIndex);
        output.x(serialDesc, 1, self.modelModificationId);
        // the optional value is written when set or when the encoder asks for defaults
        if (output.t(serialDesc, 2) || self.parameterValue != null) {
            output.i(serialDesc, 2, H_2.a, self.parameterValue);
        }
    }

    public final int getActionIndex() {
        return this.actionIndex;
    }

    public final int getModelModificationId() {
        return this.modelModificationId;
    }

    public final Integer getParameterValue() {
        return this.parameterValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionParameter)) {
            return false;
        }
        ActionParameter that = (ActionParameter) other;
        if (this.actionIndex != that.actionIndex) {
            return false;
        }
        if (this.modelModificationId != that.modelModificationId) {
            return false;
        }
        if (!t_2.b(this.parameterValue, that.parameterValue)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: actionIndex 1, modelModificationId 2 and a null value give (1*31+2)*31 + 0 =
        // 1023.
        int result = (Integer.hashCode(this.actionIndex) * 31 + Integer.hashCode(this.modelModificationId)) * 31;
        Integer parameterValue = this.parameterValue;
        return result + (parameterValue == null ? 0 : parameterValue.hashCode());
    }

    @Override
    public String toString() {
        return "ActionParameter(actionIndex=" + this.actionIndex + ", modelModificationId=" + this.modelModificationId + ", parameterValue=" + this.parameterValue + ")";
    }

    public static final class ActionParameterSerializer implements C_2 {
        public static final ActionParameter.ActionParameterSerializer INSTANCE = new ActionParameter.ActionParameterSerializer();

        private static final Y9.e_2 descriptor;

        @Override
        public void d(Z9.f_2 encoder, Object v) {
            g(encoder, (ActionParameter) v);
        }

        private ActionParameterSerializer() {
        }

        @Override
        public b_2[] b() {
            return C_2.a_2.a(this);
        }

        public final void g(Z9.f_2 encoder, ActionParameter value) {
            t_2.g(encoder, "encoder");
            t_2.g(value, "value");
            Y9.e_2 serialDesc = this.a();
            Z9.d_2 _savedOutput = encoder.b(serialDesc);
            ActionParameter.writeSelf(value, _savedOutput, serialDesc);
            _savedOutput.a(serialDesc);
        }

        @Override
        public final b_2[] e() {
            H_2 intSerializer = H_2.a;
            // The serializer order must follow element indexes 0, 1 and 2.
            return new b_2[] { intSerializer, intSerializer, X9.a_2.p(intSerializer) };
        }

        @Override
        public ActionParameter c(Z9.e_2 decoder) {
            t_2.g(decoder, "decoder");
            Y9.e_2 serialDesc = this.a();
            Z9.c_2 _input = decoder.b(serialDesc);
            int last = 1;
            int idx = 0;
            int seen1 = 0;
            Integer parameterValue = null;
            int actionIndex = 0;
            int modelModificationId = 0;
            // When w() is true, all three elements are read in index order and seen1 = 7 marks
            // them all as present.
            if (_input.w()) {
                actionIndex = _input.v(serialDesc, 0);
                modelModificationId = _input.v(serialDesc, 1);
                parameterValue = (Integer) _input.n(serialDesc, 2, H_2.a, null);
                seen1 = 7;
            } else {
                while (last != 0) {
                    // Each index returned sets its bit, and -1 ends the loop. Any other index
                    // throws h_2. A repeated index 2 passes the value read so far as the last
                    // argument.
                    idx = _input.q(serialDesc);
                    switch (idx) {
                        case -1:
                            last = 0;
                            break;
                        case 0:
                            actionIndex = _input.v(serialDesc, 0);
                            seen1 |= 1;
                            break;
                        case 1:
                            modelModificationId = _input.v(serialDesc, 1);
                            seen1 |= 2;
                            break;
                        case 2:
                            parameterValue = (Integer) _input.n(serialDesc, 2, H_2.a, parameterValue);
                            seen1 |= 4;
                            break;
                        default:
                            throw new h_2(idx);
                    }
                }
            }

            _input.a(serialDesc);
            return new ActionParameter(seen1, actionIndex, modelModificationId, parameterValue, null);
        }

        @Override
        public Y9.e_2 a() {
            return descriptor;
        }

        static {
            // Names and order here fix the indexes 0..2. Only parameterValue is registered with
            // true, which matches its optional handling in the constructor.
            h0_2 serialDescriptor = new h0_2("com.ixtatia.kmp.mbac.uiconfig.structure.widget.ActionParameter", INSTANCE, 3);
            serialDescriptor.r("actionIndex", false);
            serialDescriptor.r("modelModificationId", false);
            serialDescriptor.r("parameterValue", true);
            descriptor = serialDescriptor;
        }
    }
}
