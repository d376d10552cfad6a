/*
 * Shared instance whose d() returns null; LocalViewModelStore passes it to v_2.d when creating its
 * compositionLocal field.
 */
package app.viewmodel;

import androidx.lifecycle.Z_2;

import x9.u_2;

final class DefaultOwnerProvider extends u_2 implements w9.a_2 {
    public static final DefaultOwnerProvider INSTANCE = new DefaultOwnerProvider();

    DefaultOwnerProvider() {
        super(0);
    }

    @Override
    public final Z_2 d() {
        return null;
    }
}
