package app.acu3;

import i9.I_2;

final class JsonConfig extends x9.u_2 implements w9.l_2 {
    public static final JsonConfig instance = new JsonConfig();

    public final void configure(ba.e_2 $this$Json) {
        x9.t_2.g($this$Json, "");
        $this$Json.c(true);
    }

    @Override
    public Object i(Object o) {
        configure((ba.e_2) o);
        return I_2.a;
    }

    JsonConfig() {
        super(1);
    }
}
