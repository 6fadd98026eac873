// Stand-in for Glide (com.github.bumptech.glide:glide), class com.bumptech.glide.RequestManager.
// Glide is not served by the registry; this holds only what the project uses.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    /**
     * A request for a model: GlideUrl, android.net.Uri, String (an address or a Uri), java.io.File,
     * Bitmap, Drawable, or a drawable resource id (Integer). null shows the placeholder.
     */
    public RequestBuilder<Drawable> load(Object model) {
        return new RequestBuilder<>(context, model);
    }
}
