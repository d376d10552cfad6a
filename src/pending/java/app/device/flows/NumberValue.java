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
 * Serializable wrapper around one required int. Its toString uses the descriptor's serial name,
 * Number.
 */
public final class NumberValue {

    private final int number;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(k_2 $constructor_marker) {
            this();
        }

        public final b_2 serializer() {
            return NumberValue.NumberValueSerializer.INSTANCE;
        }
    }

    /**
     * Used when decoding. Bit 1 of seen marks number. If seen is 0, c0_2.a is reached before the
     * field is assigned.
     */
    public NumberValue(int seen, int number, q0_2 constructorMarker) {
        if (1 != (seen & 1)) {
            c0_2.a(seen, 1, NumberValue.NumberValueSerializer.INSTANCE.a());
        }
        this.number = number;
    }

    /**
     * Direct construction without any presence mask.
     */
    public NumberValue(int number) {
        this.number = number;
    }

    public static final void writeSelf(NumberValue self, Z9.d_2 output, Y9.e_2 serialDesc) {
        output.x(serialDesc, 0, self.number);
    }

    public final int getNumber() {
        return this.number;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NumberValue)) {
            return false;
        }
        NumberValue that = (NumberValue) other;
        return this.number == that.number;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.number);
    }

    @Override
    public String toString() {
        return "Number(number=" + this.number + ")";
    }

    public static final class NumberValueSerializer implements C_2 {
        public static final NumberValue.NumberValueSerializer INSTANCE = new NumberValue.NumberValueSerializer();

        private static final Y9.e_2 descriptor;

        @Override
        public void d(Z9.f_2 encoder, Object v) {
            g(encoder, (NumberValue) v);
        }

        private NumberValueSerializer() {
        }

        @Override
        public b_2[] b() {
            return C_2.a_2.a(this);
        }

        public final void g(Z9.f_2 encoder, NumberValue value) {
            t_2.g(encoder, "encoder");
            t_2.g(value, "value");
            Y9.e_2 serialDesc = this.a();
            Z9.d_2 _savedOutput = encoder.b(serialDesc);
            NumberValue.writeSelf(value, _savedOutput, serialDesc);
            _savedOutput.a(serialDesc);
        }

        @Override
        public final b_2[] e() {
            return new b_2[] { H_2.a };
        }

        @Override
        public NumberValue c(Z9.e_2 decoder) {
            t_2.g(decoder, "decoder");
            Y9.e_2 serialDesc = this.a();
            Z9.c_2 _input = decoder.b(serialDesc);
            boolean last = true;
            int idx = 0;
            int seen1 = 0;
            int number = 0;
            // When w() is true, element 0 is read directly and marked with seen1 = 1.
            if (_input.w()) {
                number = _input.v(serialDesc, 0);
                seen1 = 1;
            } else {
                // The loop runs until the index is -1. Index 0 sets bit 1, and any other index
                // throws h_2. If number never arrives, seen1 stays 0 and the constructor's mask
                // check catches it.
                while (last) {
                    idx = _input.q(serialDesc);
                    switch (idx) {
                        case -1:
                            last = false;
                            break;
                        case 0:
                            number = _input.v(serialDesc, 0);
                            seen1 |= 1;
                            break;
                        default:
                            throw new h_2(idx);
                    }
                }
            }

            _input.a(serialDesc);
            return new NumberValue(seen1, number, null);
        }

        @Override
        public Y9.e_2 a() {
            return descriptor;
        }

        static {
            // There is a single element, "number", at index 0. It is registered with false, which
            // is what the constructor's mask 1 enforces.
            h0_2 serialDescriptor = new h0_2("com.ixtatia.kmp.mbac.uiconfig.structure.widget.Number", INSTANCE, 1);
            serialDescriptor.r("number", false);
            descriptor = serialDescriptor;
        }
    }
}
