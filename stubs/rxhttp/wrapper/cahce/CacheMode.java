/*
 * Stand-in for RxHttp's CacheMode (not served by any registry here; the library spells the package
 * "cahce"): the one mode the app uses, every request goes to the network.
 */
package rxhttp.wrapper.cahce;

public enum CacheMode {
    ONLY_NETWORK
}
