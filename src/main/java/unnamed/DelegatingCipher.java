/*
 * A ChainHandler step whose process() gives the input bytes to a ByteTransform delegate and
 * returns that output unchanged. Either constructor leaves the delegate as a new KeyedCipherStep.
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

public class DelegatingCipher extends ChainHandler {

    /**
     * The field is public and non-final, so callers can swap in another transform; each instance
     * gets its own KeyedCipherStep.
     */
    public ByteTransform delegate = new KeyedCipherStep();

    public DelegatingCipher() {
    }

    @Override
    public byte[] process(byte[] data) throws CertificateException, NoSuchAlgorithmException, IOException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException {
        return delegate.transform(data);
    }

    /**
     * The field initializer still runs here, so a chained instance uses a KeyedCipherStep as well.
     */
    public DelegatingCipher(ChainHandler next) {
        super(next);
    }
}
