/*
 * Holds a short as an unsigned short value that can also be resolved through Resolvable.
 */
package app.wrapper;

import app.values.Values.TypedValue.UShortValue;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShortWrapper extends UShortValue implements Resolvable {
    private ShortWrapper(short value) {
        super(value, null);
    }

    public /* synthetic */ ShortWrapper(short s, DefaultConstructorMarker defaultConstructorMarker) {
        this(s);
    }

    @Override // app.wrapper.Resolvable
    public int resolve() {
        // Uses the shared default from Resolvable.Default, passing this wrapper in.
        return Resolvable.Default.resolve(this);
    }
}
