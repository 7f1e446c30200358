/* Stand-in for OkGo's CacheMode (see g.i.a.b). */
package g.i.a.e;

public enum b {
    /**
     * OkGo's CacheMode has more modes; only NO_CACHE exists here.
     */
    NO_CACHE
}
