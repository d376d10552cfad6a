package app.auth;

import android.app.Activity;
import android.content.Intent;

/**
 * IntentCommand that launches its stored Intent from its stored Activity for a result, tagged with
 * requestCode so the Activity can match the reply. If the intent is null, launch does nothing.
 */
final class ActivityIntentCommand extends IntentCommand {
    final Activity activity;
    final Intent intent;
    final int requestCode;

    ActivityIntentCommand(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override // app.auth.IntentCommand
    public final void launch() {
        Intent intent = this.intent;
        if (intent != null) {
            this.activity.startActivityForResult(intent, this.requestCode);
        }
    }
}
