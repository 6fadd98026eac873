// Stand-in for Glide (com.github.bumptech.glide:glide), interface com.bumptech.glide.load.model.Headers.
// Glide is not served by the registry; this holds only what the project uses.
package com.bumptech.glide.load.model;

import java.util.Map;

/** HTTP headers to send with an image request. */
public interface Headers {
    Map<String, String> getHeaders();
}
