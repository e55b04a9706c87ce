/*
 * Static holder for a single Application reference, null until assigned.
 */
package util;

import android.app.Application;

public final class AppContextHolder
{
    public static Application application;
}
