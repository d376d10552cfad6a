/*
 * Reads the default Google sign-in account from an app-wide SharedPreferences file. The store is a
 * lazily created singleton, guarded by a static lock and built from the application context.
 * Lookup takes two steps: one entry names the default account's id, and a second entry, keyed by
 * that id with a prefix, holds the account's JSON, which GoogleSignInAccount.E parses.
 */
package signin2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import checks.ArgumentChecks;

import org.json.JSONException;

public class SignInAccountStore {
    private static SignInAccountStore instance;
    private static final Lock instanceLock = new ReentrantLock();
    private final Lock prefsLock = new ReentrantLock();
    private final SharedPreferences prefs;

    SignInAccountStore(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static SignInAccountStore getInstance(Context context) {
        ArgumentChecks.requireNotNull(context);
        Lock lock = instanceLock;
        lock.lock();
        try {
            // The check runs under instanceLock, so concurrent first calls create only one
            // instance, and later calls ignore the context they pass.
            if (instance == null) {
                instance = new SignInAccountStore(context.getApplicationContext());
            }
            return instance;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Example: the prefix googleSignInAccount and the id 123 give the key googleSignInAccount:123.
     */
    private static final String makeKey(String prefix, String id) {
        return prefix + ":" + id;
    }

    public GoogleSignInAccount getDefaultGoogleSignInAccount() {
        GoogleSignInAccount googleSignInAccount;
        String readString = readString("defaultGoogleSignInAccount");
        // An empty or missing default id, or no stored entry for that id, returns null without
        // parsing.
        if (TextUtils.isEmpty(readString) || (readString = readString(makeKey("googleSignInAccount", readString))) == null) {
            return null;
        }
        try {
            googleSignInAccount = GoogleSignInAccount.E(readString);
        } catch (JSONException unused) {
            googleSignInAccount = null;
        }
        return googleSignInAccount;
    }

    /**
     * Returns null when the key is absent; the read happens while prefsLock is held.
     */
    protected final String readString(String key) {
        this.prefsLock.lock();
        try {
            return this.prefs.getString(key, null);
        } finally {
            this.prefsLock.unlock();
        }
    }
}
