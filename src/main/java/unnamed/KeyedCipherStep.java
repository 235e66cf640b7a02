/*
 * A ByteTransform step whose transform encrypts its input with AesCipher.encrypt. Checked key,
 * padding and certificate exceptions pass to the caller.
 */
package unnamed;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class KeyedCipherStep extends ByteTransform {
    public KeyedCipherStep() {
    }

    public KeyedCipherStep(ByteTransform previous) {
        super(previous);
    }

    @Override
    public byte[] transform(byte[] input)
            throws CertificateException, NoSuchAlgorithmException, IOException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException,
            InvalidKeyException, InvalidKeySpecException {
        // The result depends only on the input; the previous step given to the constructor is not
        // read here.
        return AesCipher.encrypt(input);
    }
}
