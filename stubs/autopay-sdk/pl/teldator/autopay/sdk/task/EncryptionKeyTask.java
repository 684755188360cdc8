// Stand-in for the Autopay SDK's core (not available here): fetches the key card data is encrypted with.
// No gateway is reached: the key is an RSA key made once per process; a test may read the token with keyPair's private half.
package pl.teldator.autopay.sdk.task;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;

import pl.teldator.autopay.sdk.model.APConfig;
import pl.teldator.autopay.sdk.model.APError;
import pl.teldator.autopay.sdk.model.enums.APErrorEnum;
import pl.teldator.autopay.sdk.model.transaction.EncryptionKeyResponse;

public final class EncryptionKeyTask {

    public interface EncryptionKeyCallback {
        void onEncryptionKey(EncryptionKeyResponse response);

        void onError(APError error);
    }

    public static KeyPair keyPair;

    public final APConfig config;
    public final EncryptionKeyCallback callback;

    public EncryptionKeyTask(APConfig config, EncryptionKeyCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    /**
     * Answers on the main thread. The key travels as "ssh-rsa " + Base64 of three length-prefixed
     * fields: the key type, the exponent and the modulus.
     */
    public void execute() throws NoSuchAlgorithmException, IOException {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        if (config == null || config.isInvalid()) {
            mainHandler.post(() -> callback.onError(new APError(APErrorEnum.ERROR, "Invalid config params")));
            return;
        }
        RSAPublicKey key = (RSAPublicKey) keyPair().getPublic();
        ByteArrayOutputStream blob = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(blob);
        for (byte[] field : new byte[][]{"ssh-rsa".getBytes(), key.getPublicExponent().toByteArray(), key.getModulus().toByteArray()}) {
            out.writeInt(field.length);
            out.write(field);
        }
        EncryptionKeyResponse response = new EncryptionKeyResponse("ssh-rsa " + Base64.encodeToString(blob.toByteArray(), Base64.NO_WRAP),
                "RSA", "RSA/ECB/PKCS1Padding", config.getServiceId(), Long.toString(System.currentTimeMillis()));
        mainHandler.post(() -> callback.onEncryptionKey(response));
    }

    public static synchronized KeyPair keyPair() throws NoSuchAlgorithmException {
        if (keyPair == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keyPair = generator.generateKeyPair();
        }
        return keyPair;
    }
}
