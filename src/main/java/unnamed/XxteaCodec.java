/*
 * Encrypts bytes with the XXTEA block cipher. Input is padded to whole 4-byte words, packed
 * little-endian into ints, run through the rounds with a four-word key, and unpacked back to
 * bytes.
 */
package unnamed;

public class XxteaCodec {

    public static int BLOCK_SIZE = 4;

    public static byte[] encrypt(byte[] data, byte[] key) {
        if (data.length == 0) {
            return data;
        }

        int rest = data.length % BLOCK_SIZE;
        // At least one padding byte is always added. 6 bytes give rest 2 and size 8, with two
        // padding bytes of value 2; 8 bytes give size 12, with four padding bytes of value 4.
        int size = data.length / BLOCK_SIZE * BLOCK_SIZE + BLOCK_SIZE;
        byte[] buffer = new byte[size];
        System.arraycopy(data, 0, buffer, 0, data.length);
        // each padding byte holds the number of padding bytes
        for (int i = data.length; i < buffer.length; i++) {
            buffer[i] = (byte) (BLOCK_SIZE - rest);
        }

        int[] v = toIntArray(buffer, true);
        int[] k = toIntArray(key, false);

        v = xxteaTransform(v, k);

        buffer = toByteArray(v, false);

        return buffer;
    }

    public static int[] xxteaTransform(int[] v, int[] k) {
        int DELTA = 0x9e3779b9;
        int n = v.length - 1;

        // Arrays of fewer than two words are returned unchanged.
        if (n < 1) {
            return v;
        }

        // Short keys are zero-extended to four words; only indexes 0 to 3 of k are ever read.
        if (k.length < 4) {
            int[] k2 = new int[4];
            System.arraycopy(k, 0, k2, 0, k.length);
            k = k2;
        }

        int z = v[n];
        int y = v[0];
        int sum = 0;

        int e;
        // The round count shrinks as the data grows: two words (n = 1) give 6 + 52 / 2 = 32
        // rounds.
        int p, q = 6 + 52 / (n + 1);
        while (q-- > 0) {
            sum += DELTA;
            e = sum >>> 2 & 3;
            for (p = 0; p < n; p++) {
                y = v[p + 1];
                z = v[p] += ((z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4)) ^ ((sum ^ y) + (k[p & 3 ^ e] ^ z));
            }
            y = v[0];
            z = v[n] += ((z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4)) ^ ((sum ^ y) + (k[p & 3 ^ e] ^ z));
        }

        return v;
    }

    public static int[] toIntArray(byte[] buffer, boolean IncludeLength) {
        // IncludeLength is not used; the length is not stored in the result
        int len = buffer.length;
        int[] bint = new int[(len + 3) >>> 2];
        for (int i = 0; i < len; i++) {
            // Byte i lands in word i / 4 at bit offset 8 * (i % 4), so the bytes 01 02 pack to
            // 0x0201.
            bint[i >>> 2] |= (buffer[i] & 0xff) << ((i & 3) << 3);
        }
        return bint;
    }

    public static byte[] toByteArray(int[] iarr, boolean ContainedLength) {
        int len = iarr.length << 2;

        int temp_len = len;
        if (ContainedLength) {
            // With ContainedLength the last word is read as the byte length, and a value above the
            // array's capacity returns null.
            temp_len = iarr[iarr.length - 1];
            if (temp_len > len) return null;
            else len = temp_len;
        }
        byte[] barr = new byte[len];

        for (int i = 0; i < len; i++) {
            barr[i] = (byte) ((iarr[i >>> 2] >>> ((i & 3) << 3)) & 0xff);
        }
        return barr;
    }
}
