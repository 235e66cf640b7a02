package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Utilities to compute digests of files, strings and byte arrays.
 */
public class Md5Utils {
    
    /**
     * Gets the hex digest string of the given file, or null if it can't be read.
     */
    public static String getFileMd5(String filePath) {

        // A null or empty path returns null without touching the file system.
        if(TextUtils.isEmpty(filePath)){

            return null;
        }

        FileInputStream is = null;
        try{

            File file = new java.io.File(filePath);

            // Directories and missing paths return null rather than throwing.
            if(!file.isFile()||!file.exists()){
                return null;
            }

            // Reads the file in 2048-byte chunks, so it is never held in memory all at once.
            byte [] buffer = new byte[1024 * 2];
            MessageDigest digest = MessageDigest.getInstance(ByteUtils.decode("ETUQ1"));
            is = new FileInputStream(file);
            int len;
            while (( len = is.read(buffer) ) != -1) {
                // Uses only the len bytes just read, because the last chunk is usually shorter
                // than the buffer.
                digest.update(buffer, 0, len);
            }
            final byte[] md5Result = digest.digest();
            return ByteUtils.toHexString(md5Result);
        } catch (Throwable e) {
            // Every failure is reported and ends in the null below. The finally block still closes
            // the stream.
            ErrorReporter2.report(e, "MD5", "gfm");
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ioe) {
                    ErrorReporter2.report(ioe, "MD5", "gfm");
                }
            }
        }
        return null;
    }

    /**
     * Gets the hex digest string of the given string.
     */
    public static String getStringMd5(String original){

        // Null input returns null. Other failures are reported, and an empty array is passed to
        // toHexString.
        if(original == null) return null;

        final byte[] md5Result = getStringMd5Bytes(original);
        return ByteUtils.toHexString(md5Result);
    }

    /**
     * Encode a string into a digest hex string.
     * @param original The String to encode.
     * @return The digest hex string of the input String.
     */
    public static String getStringMd5Encoded(String original) {
        // A null input makes digestString return null, which then reaches toHexStringUpperCase.
        // Unlike getStringMd5, errors are printed, not reported.
        byte[] input = getStringMd5BytesSafe(original);
        return ByteUtils.toHexStringUpperCase(input);
    }

    /**
     * Return the digest bytes of a String. On failure, return new byte[0]
     */
    public static byte[] getStringMd5Bytes(String original) {

        try {
            return digestString(original);
        } catch ( Throwable e ) {
            ErrorReporter2.report(e, "MD5", "gmb");
        }
        return new byte[0];
    }

    /**
     * Return the digest bytes of a String. On failure, return new byte[0]
     */
    public static byte[] getStringMd5BytesSafe(String original) {

        try {
            return digestString(original);
        } catch (Throwable t) {
            // Same as getStringMd5Bytes, except the failure is printed to the stack trace output
            // instead of going to ErrorReporter2.
            t.printStackTrace();
            return new byte[0];
        }
    }

    /**
     * The digest of the given string. If the input String is null, returns null.
     */
    public static byte[] digestString(String original) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        // Null in gives null out, so any caller that hex-encodes the result must handle null.
        if (original == null) return null;
        MessageDigest digest = MessageDigest.getInstance(ByteUtils.decode("ETUQ1"));
        digest.update(ByteUtils.toBytes(original));
        return digest.digest();
    }

    /**
     * Calculates the digest and returns the value as a <code>byte[]</code>, or null on failure.
     */
    public static byte[] md5Bytes(byte[] data) {
        // Returns null when digest fails, so md5Hex can pass null to toHexString.
        return digest(data, ByteUtils.decode("ETUQ1"));
    }

    /**
     * Calculates the digest and returns the value as a hex string.
     */
    public static String md5Hex(byte[] data) {
        return ByteUtils.toHexString(md5Bytes(data));
    }

    /**
     * Return the digest bytes of a byte array with the given algorithm, or null on failure.
     */
    public static byte[] digest(byte[] data, String algorithm) {

        // Stays null if the algorithm is unknown or the digest throws. Errors are reported here
        // and never rethrown.
        byte[] result = null;
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            md.update(data);
            result = md.digest();
        } catch (Throwable tr) {
            ErrorReporter2.report(tr, "MD5", "gmb");
        }
        return result;
    }
}
