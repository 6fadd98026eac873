// Stand-in for Glide (com.github.bumptech.glide:glide), class com.bumptech.glide.RequestBuilder.
// Glide is not served by the registry; this holds only what the project uses. into() shows the
// placeholder, loads the model on a worker thread (down-sampled to the view's size) and sets the
// result on the main thread unless another request took the view meanwhile.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.load.model.GlideUrl;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RequestBuilder<T> {
    private static final String TAG = "Glide";
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The request each view shows last; an older request finishing late is dropped. */
    private static final Map<ImageView, RequestBuilder<?>> CURRENT = new WeakHashMap<>();

    private final Context context;
    private final Object model;
    private Drawable placeholder;
    private ImageView.ScaleType scaleType;
    private boolean animate = true;

    RequestBuilder(Context context, Object model) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.model = model;
    }

    public RequestBuilder<T> placeholder(Drawable drawable) {
        this.placeholder = drawable;
        return this;
    }

    /**
     * centerCrop and fitCenter only set the view's scale type here, unlike Glide, whose
     * transformations resize the bitmap itself.
     */
    public RequestBuilder<T> centerCrop() {
        this.scaleType = ImageView.ScaleType.CENTER_CROP;
        return this;
    }

    public RequestBuilder<T> fitCenter() {
        this.scaleType = ImageView.ScaleType.FIT_CENTER;
        return this;
    }

    /** No fade-in; this stand-in never animates, the flag is only kept. */
    public RequestBuilder<T> dontAnimate() {
        this.animate = false;
        return this;
    }

    /**
     * No thread check is made here, unlike Glide, which throws when into is called off the main
     * thread.
     */
    public void into(final ImageView view) {
        synchronized (CURRENT) {
            CURRENT.put(view, this);
        }
        if (scaleType != null) view.setScaleType(scaleType);
        view.setImageDrawable(placeholder);
        if (model == null) return;
        if (model instanceof Drawable) {
            view.setImageDrawable((Drawable) model);
            return;
        }
        if (model instanceof Bitmap) {
            view.setImageBitmap((Bitmap) model);
            return;
        }
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
            return;
        }
        // An unmeasured view gets the screen size at once, unlike Glide, which waits for layout to
        // learn the view's size before it loads.
        final int width = view.getWidth() > 0 ? view.getWidth() : context.getResources().getDisplayMetrics().widthPixels;
        final int height = view.getHeight() > 0 ? view.getHeight() : context.getResources().getDisplayMetrics().heightPixels;
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    bitmap = decode(read(), width, height);
                } catch (IOException | RuntimeException e) {
                    Log.w(TAG, "Load failed for " + model, e);
                }
                final Bitmap result = bitmap;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (CURRENT) {
                            if (CURRENT.get(view) != RequestBuilder.this) return;
                        }
                        if (result != null) view.setImageBitmap(result);
                    }
                });
            }
        });
    }

    private byte[] read() throws IOException {
        if (model instanceof GlideUrl) {
            GlideUrl url = (GlideUrl) model;
            return readUrl(url.toStringUrl(), url.getHeaders());
        }
        Uri uri;
        if (model instanceof Uri) {
            uri = (Uri) model;
        } else if (model instanceof File) {
            return readStream(new FileInputStream((File) model));
        } else {
            uri = Uri.parse(model.toString());
        }
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return readUrl(uri.toString(), null);
        }
        if (scheme == null) {
            return readStream(new FileInputStream(uri.toString()));
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("No content for " + uri);
        return readStream(in);
    }

    private static byte[] readUrl(String address, Map<String, String> headers) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) throw new IOException("HTTP " + code + " for " + address);
            return readStream(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readStream(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[16 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private static Bitmap decode(byte[] data, int width, int height) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("Not an image");
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null) throw new IOException("Not an image");
        return bitmap;
    }
}
