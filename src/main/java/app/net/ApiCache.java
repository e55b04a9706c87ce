/*
 * Shared map in which ApiClient keeps one Retrofit instance per base URL.
 */
package app.net;

import java.util.HashMap;

public final class ApiCache
{
    public static HashMap instances;

    static
    {
        instances = new HashMap();
    }
}
