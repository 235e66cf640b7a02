/*
 * A chain handler that wraps an encoded payload in a JSON object. The object has a "pinfo" string
 * built from a formatted template run through a ByteTransform, and an "els" array holding the
 * payload.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Wraps the payload in a JSON envelope whose "pinfo" field holds the formatted
 * template run through the given transform.
 */
public class PayloadEncryptor extends ChainHandler {

    public Context context;
    public String format;
    public Object[] args;
    public ByteTransform encryptor;

    public PayloadEncryptor(Context context, ChainHandler next,
                            ByteTransform encryptor,
                            String format, Object... args) {
        super(next);
        this.context = context;
        this.format = format;
        this.encryptor = encryptor;
        this.args = args;
    }

    private String buildPinfo(Context context) throws CertificateException,
            NoSuchAlgorithmException, IOException, BadPaddingException
            , IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException {
        // Template string to bytes, through the transform, and back to a string; the result is
        // placed between quotes unescaped.
        return ByteUtils.bytesToString(
                encryptor.process(
                        ByteUtils.stringToBytes(
                                formatTemplate(context)
                        )
                )
        );
    }

    @Override
    public byte[] encryptPayload(byte[] payload)
            throws CertificateException, NoSuchAlgorithmException, IOException
            , BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
            , InvalidKeyException, InvalidKeySpecException {
        String payloadString = ByteUtils.bytesToString(payload);
        // An empty or null payload string yields null instead of an envelope.
        if (TextUtils.isEmpty(payloadString)) {
            return null;
        }
        StringBuilder finalPayload = new StringBuilder();
        // The payload is inserted verbatim as the array body: a payload {"a":1} gives
        // {"pinfo":"…","els":[{"a":1}]}.
        finalPayload.append("{\"pinfo\":\"")
                .append(buildPinfo(context))
                .append("\"")
                .append(",\"els\":")
                .append("[")
                .append(payloadString)
                .append("]")
                .append("}");

        return ByteUtils.stringToBytes(finalPayload.toString());
    }

    private String formatTemplate(Context context) {
        try {
            return String.format(
                    ByteUtils.decode(this.format),
                    args
            );
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorLogger2.report(e, "ofm", "gpj");
        }
        // Any failure in decoding or formatting is reported and turned into an empty template, so
        // encryption still proceeds.
        return "";

    }
}
