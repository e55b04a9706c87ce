/*
 * Appends the device id, a separator and the brand to the given builder and returns that same
 * builder for chaining.
 */
package text;

public final class TextAppender {
    public static StringBuilder appendDeviceIdAndBrand(StringBuilder sb, String device_id, char separator, String brand) {
        return sb.append(device_id).append(separator).append(brand);
    }
}
