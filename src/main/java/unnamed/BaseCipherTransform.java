/*
 * Transforms bytes by encrypting them with AesCipher and passing the result through
 * ByteUtils.encode.
 */
package unnamed;

public class BaseCipherTransform extends ByteTransform {

  public BaseCipherTransform(ByteTransform tail) {
    super(tail);
  }

  public BaseCipherTransform() {
    super();
  }

  @Override
  public byte[] process(byte[] source) {
    return ByteUtils.encode(AesCipher.encrypt(source));
  }
}
