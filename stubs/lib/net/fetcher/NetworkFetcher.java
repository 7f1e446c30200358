/*
 * Stand-in for the maker's network fetcher module (lib.net.fetcher), which no registry serves.
 * The app hands it to ImageLoader.init as Fresco's network fetcher; it is the served Fresco
 * HttpUrlConnectionNetworkFetcher.
 */
package lib.net.fetcher;

import com.facebook.imagepipeline.producers.HttpUrlConnectionNetworkFetcher;

public class NetworkFetcher extends HttpUrlConnectionNetworkFetcher {

    public NetworkFetcher() {
        super();
    }
}
