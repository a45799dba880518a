/*
 * Stand-in for RxHttp's RxHttpPlugins (not served by any registry here): keeps the response cache
 * settings and the query keys left out of cache keys.
 */
package rxhttp;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Cache;
import rxhttp.wrapper.cahce.CacheMode;

public class RxHttpPlugins {
    private static Cache cache;
    private static CacheMode cacheMode;
    private static final Set<String> excludeCacheKeys = new HashSet<>();

    /**
     * Only stores them; nothing here reads them, while RxHttp caches responses by them.
     */
    public static void setCache(File directory, long maxSize, CacheMode mode) {
        cache = new Cache(directory, maxSize);
        cacheMode = mode;
    }

    public static void setExcludeCacheKeys(String... keys) {
        excludeCacheKeys.clear();
        excludeCacheKeys.addAll(Arrays.asList(keys));
    }
}
