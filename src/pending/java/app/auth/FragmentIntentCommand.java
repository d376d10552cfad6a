/*
 * Holds an intent, a launcher and a request code, and on launch starts the activity for a result
 * through that launcher.
 */
package app.auth;

import android.content.Intent;

final class FragmentIntentCommand extends IntentCommand {
    final Intent intent;
    final n6.e_2 launcher;
    final int requestCode;

    FragmentIntentCommand(Intent intent, n6.e_2 launcher, int requestCode) {
        this.intent = intent;
        this.launcher = launcher;
        this.requestCode = requestCode;
    }

    @Override // app.auth.IntentCommand
    public final void launch() {
        Intent intent = this.intent;
        // A null intent makes launch a no-op, so the launcher is never called.
        if (intent != null) {
            this.launcher.startActivityForResult(intent, this.requestCode);
        }
    }
}
