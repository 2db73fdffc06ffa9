/*
 * Stand-in for the push SDK's network library helper (anet.channel.util.StringUtils).
 */
package anet.channel.util;

public class StringUtils {
    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }
}
