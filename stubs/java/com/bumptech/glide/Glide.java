// Stand-in for Glide (com.github.bumptech.glide:glide), class com.bumptech.glide.Glide.
// Glide is not served by the registry; this holds only what the project uses. Images are loaded
// through the platform (HttpURLConnection, ContentResolver, BitmapFactory) with no cache.
package com.bumptech.glide;

import android.view.View;

public final class Glide {
    private Glide() {
    }

    /** Requests tied to the view's context. */
    public static RequestManager with(View view) {
        return new RequestManager(view.getContext());
    }
}
