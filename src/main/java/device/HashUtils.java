/*
 * Turns a string into a short lower-case id by hashing it with SHA-256 and writing the digest in a
 * 62-character alphabet; OaidCallback uses it for the OAID hash.
 */
package device;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashUtils {

    public static final char[] BASE62_CHARS;

    static {
        BASE62_CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".toCharArray();
    }

    // SHA-256 of the dash-free input, written 6 bits per character in base62 and cut to 16 lower-case characters.
    public static String shortHash(String str) {
        if (TextUtils.isEmpty(str)) {
            // Null or empty input returns a fixed marker instead of a hash.
            return "unkown";
        }
        String normalized = str.replace("-", "").trim();
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(normalized.getBytes());
            StringBuilder sb = new StringBuilder();
            int buffer = 0;
            int bitCount = 0;
            for (byte value : digest) {
                buffer = (buffer << 8) | (value & 255);
                bitCount += 8;
                while (bitCount >= 6) {
                    bitCount -= 6;
                    // Only the lowest pending bits are read, through the shift and the 63 mask.
                    int index = (buffer >> bitCount) & 63;
                    if (index >= 62) {
                        // Values 62 and 63 fold to 0 and 1, so the characters '0' and '1' come up
                        // more often; for example, index 63 becomes '1'.
                        index %= 62;
                    }
                    sb.append(BASE62_CHARS[index]);
                }
            }
            if (bitCount > 0) {
                // 32 bytes give 256 bits, that is 42 full characters and 4 bits left over, which
                // are padded with two zero bits into a 43rd character.
                int index = (buffer << (6 - bitCount)) & 63;
                if (index >= 62) {
                    index %= 62;
                }
                sb.append(BASE62_CHARS[index]);
            }
            // Lower-casing merges upper- and lower-case letters, leaving 36 distinct characters in
            // the result.
            return sb.toString().substring(0, 16).toLowerCase();
        } catch (NoSuchAlgorithmException e) {
            // Without SHA-256, the input is returned unhashed and at full length, with only dashes
            // and outer spaces removed.
            return normalized;
        }
    }
}
