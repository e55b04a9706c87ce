/*
 * Holds one global switch, false until some caller sets it.
 */
package ad;

public final class InitFlags {

    public static boolean enabled = false;
}
