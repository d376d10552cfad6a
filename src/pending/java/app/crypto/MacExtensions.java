package app.crypto;

import org.jetbrains.annotations.NotNull;

public abstract class MacExtensions {
    @NotNull
    public static final MacCalculator asMac(@NotNull ScreenBuilder screenBuilder) {
        // Each call builds a new calculator; calculate keeps no state between messages.
        return new MacCalculator() {
            @Override
            public byte[] calculate(@NotNull byte[] message) {
                byte[] digest = ea.g_2.a_2.d(ea.g_2.x, message, 0, 0, 3, (Object) null).E().K();
                return digest;
            }
        };
    }

}
