/*
 * A shared default for the permission click callback in PermissionScreenKt: invoke casts its
 * argument to PermissionState, throws on null through the check, and otherwise ignores the value
 * and returns Unit.
 */
package app.ui.screen;

import app.permission.PermissionState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoopItemAction extends Lambda implements Function1 {
    public static final NoopItemAction INSTANCE = new NoopItemAction();

    NoopItemAction() {
        super(1);
    }

    public final void acceptItem(PermissionState it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        acceptItem((PermissionState) o);
        return Unit.INSTANCE;
    }
}
