/*
 * Encrypts and decrypts session payloads for one ACU with a key derived from its stored ECDH
 * secret. encrypt builds associated data from a running counter followed by a random nonce and
 * asks SecureSession to encrypt and tag. It returns both the associated data and the result so the
 * peer can verify them. decrypt passes the received associated data and ciphertext through. The
 * key is loaded from CredentialStore on first use and cached for the object's lifetime. The
 * counter and nonce change as messages are sent.
 */
package app.acu3;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.crypto.PinKeyDeriver;
import app.crypto.SecureSession;

import app.bytes.ByteCodec;
import app.bytes.Counter;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.UByteArray;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import bridge.ProtoLowBridges;

public final class AcuSecureSession {
    public static final Companion Companion = new Companion(null);
    /**
     * One generator shared by every session for drawing nonces.
     */
    private static final SecureRandom NONCE_RANDOM = new SecureRandom();
    /**
     * Null until first use. Once set it is never cleared, so later changes in the store are not
     * seen by this instance.
     */
    private byte[] cachedHmacKey;
    private final String identifier;
    private final SecureSession securityFunction;
    private final CredentialStore credentialStore;
    private final Counter counter;
    private byte[] nonce;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public AcuSecureSession(String identifier, SecureSession securityFunction, CredentialStore credentialStore) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(securityFunction, "securityFunction");
        Intrinsics.checkNotNullParameter(credentialStore, "credentialStore");
        this.identifier = identifier;
        this.securityFunction = securityFunction;
        this.credentialStore = credentialStore;
        this.counter = new Counter(0, 1, null);
        this.nonce = newNonce();
    }

    private static byte[] newNonce() {
        // Nine random bytes. A new nonce is drawn at construction and again whenever the counter
        // wraps.
        byte[] bytes = new byte[9];
        NONCE_RANDOM.nextBytes(bytes);
        return bytes;
    }

    /**
     * Default-argument constructor. Bit 2 of mask substitutes a new SecureSession and bit 4 a new
     * CredentialStore, while the identifier is always used as given.
     */
    public AcuSecureSession(String identifier, SecureSession securityFunction, CredentialStore credentialStore, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(identifier, (mask & 2) != 0 ? new SecureSession() : securityFunction, (mask & 4) != 0 ? new CredentialStore() : credentialStore);
    }

    // Wraps the counter around and renews the nonce once the counter is exhausted
    private final int nextCounter() {
        // When the counter sits at Integer.MAX_VALUE it is reset to -1 and a fresh nonce is drawn.
        // Counting then restarts under the new nonce instead of overflowing.
        if (this.counter.compareAndSet(Integer.MAX_VALUE, -1)) {
            this.nonce = newNonce();
        }
        return this.counter.increment();
    }

    /**
     * Derives the key from the ECDH secret, not from the stored HMAC key. Throws
     * IllegalStateException when the store has no credentials for the identifier.
     */
    private final byte[] getHmacKey() {
        byte[] hmacKey = this.cachedHmacKey;
        if (hmacKey == null) {
            AcuCredentials credentials = this.credentialStore.loadCredentials(this.identifier);
            if (credentials == null) {
                throw new IllegalStateException("Missing credentials");
            }
            byte[] derivedKey = PinKeyDeriver.INSTANCE.deriveKey(credentials.getEcdhSecret());
            this.cachedHmacKey = derivedKey;
            return derivedKey;
        }
        return hmacKey;
    }

    public final byte[] decrypt(byte[] aad, byte[] ciphertext) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Intrinsics.checkNotNullParameter(aad, "aad");
        Intrinsics.checkNotNullParameter(ciphertext, "ciphertext");
        SecureSession secureSession = this.securityFunction;
        // Inputs and result are copied, so SecureSession and the caller never share the same
        // arrays.
        byte[] aadCopy = Arrays.copyOf(aad, aad.length);
        byte[] hmacKey = getHmacKey();
        byte[] ciphertextCopy = Arrays.copyOf(ciphertext, ciphertext.length);
        byte[] result = secureSession.decrypt(aadCopy, hmacKey, ciphertextCopy);
        byte[] resultCopy = Arrays.copyOf(result, result.length);
        return resultCopy;
    }

    public final Pair encrypt(byte[] message) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Intrinsics.checkNotNullParameter(message, "message");
        // The associated data is the counter bytes followed by the nine-byte nonce. Each call
        // takes the next counter value.
        byte[] aad = ArraysKt.plus(ByteCodec.INSTANCE.intToBytes(nextCounter()), this.nonce);
        SecureSession secureSession = this.securityFunction;
        byte[] hmacKey = getHmacKey();
        byte[] messageCopy = Arrays.copyOf(message, message.length);
        byte[] result = secureSession.encryptAndTag(aad, hmacKey, messageCopy);
        byte[] resultCopy = Arrays.copyOf(result, result.length);
        byte[] tagged = resultCopy;
        byte[] aadCopy = Arrays.copyOf(aad, aad.length);
        // Returns the associated data first and the tagged ciphertext second, and the receiver
        // needs both to decrypt.
        return TuplesKt.to(ProtoLowBridges.uByteArrayBox(aadCopy), ProtoLowBridges.uByteArrayBox(tagged));
    }
}
