// Stand-in for Glide (com.github.bumptech.glide:glide), class com.bumptech.glide.load.model.GlideUrl.
// Glide is not served by the registry; this holds only what the project uses.
package com.bumptech.glide.load.model;

import java.util.Collections;
import java.util.Map;

/** An http(s) image address with the headers to send when it is fetched. */
public class GlideUrl {
    private final String url;
    private final Headers headers;

    public GlideUrl(String url) {
        this(url, null);
    }

    public GlideUrl(String url, Headers headers) {
        if (url == null || url.isEmpty()) throw new IllegalArgumentException("Must not be null or empty");
        this.url = url;
        this.headers = headers;
    }

    public String toStringUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return headers == null ? Collections.<String, String>emptyMap() : headers.getHeaders();
    }

    @Override
    public String toString() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideUrl)) return false;
        GlideUrl other = (GlideUrl) o;
        return url.equals(other.url) && getHeaders().equals(other.getHeaders());
    }

    @Override
    public int hashCode() {
        return 31 * url.hashCode() + getHeaders().hashCode();
    }
}
