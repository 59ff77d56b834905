// Stand-in for Fresco's com.facebook.imagepipeline.core.ImagePipeline. Fresco's own pipeline needs its native
// memory code; this one decodes with Android's BitmapFactory on a background thread, keeps decoded bitmaps in
// a memory cache and network images in a disk cache under the app's cache directory, and offers the cache
// members the app calls (evictFromCache, isInDiskCacheSync). load(...) is the stand-in's own entry for its
// controllers.
package com.facebook.imagepipeline.core;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImagePipeline {

    /** Result of {@link #load}, delivered on the main thread. */
    public interface Callback {
        void onResult(Drawable drawable, ImageInfo imageInfo);

        void onFailure(Throwable throwable);
    }

    private final Context context;
    private final File diskCacheDir;
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final LruCache<String, Bitmap> memoryCache;

    public ImagePipeline(Context context) {
        this.context = context;
        this.diskCacheDir = new File(context.getCacheDir(), "image_cache");
        int maxKb = (int) Math.min(Runtime.getRuntime().maxMemory() / 1024 / 8, Integer.MAX_VALUE);
        memoryCache = new LruCache<String, Bitmap>(maxKb) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return Math.max(1, value.getByteCount() / 1024);
            }
        };
    }

    public void evictFromMemoryCache(Uri uri) {
        String prefix = uri.toString() + "#";
        for (String key : memoryCache.snapshot().keySet()) {
            if (key.startsWith(prefix)) {
                memoryCache.remove(key);
            }
        }
    }

    public void evictFromDiskCache(Uri uri) {
        File file = diskCacheFile(uri);
        if (file.exists()) {
            file.delete();
        }
    }

    public void evictFromCache(Uri uri) {
        evictFromMemoryCache(uri);
        evictFromDiskCache(uri);
    }

    public boolean isInDiskCacheSync(Uri uri) {
        return diskCacheFile(uri).exists();
    }

    public void clearCaches() {
        memoryCache.evictAll();
        File[] files = diskCacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    /** The file that holds a network image in the disk cache (it may not exist yet). */
    public File getDiskCacheFile(Uri uri) {
        return diskCacheFile(uri);
    }

    private File diskCacheFile(Uri uri) {
        return new File(diskCacheDir, Integer.toHexString(uri.toString().hashCode()) + "_" + uri.toString().length());
    }

    public void load(final ImageRequest request, final Callback callback) {
        final Uri uri = request.getSourceUri();
        final ResizeOptions resize = request.getResizeOptions();
        final String key = uri + "#" + (resize == null ? "" : resize.width + "x" + resize.height);
        Bitmap cached = memoryCache.get(key);
        if (cached != null) {
            deliver(callback, new BitmapDrawable(context.getResources(), cached), cached.getWidth(), cached.getHeight(), null);
            return;
        }
        executor.execute(() -> {
            try {
                if ("res".equals(uri.getScheme())) {
                    Drawable d = context.getResources().getDrawable(Integer.parseInt(uri.getPath().replace("/", "")), context.getTheme());
                    deliver(callback, d, d.getIntrinsicWidth(), d.getIntrinsicHeight(), null);
                    return;
                }
                Bitmap bitmap = decode(uri, resize);
                if (bitmap == null) {
                    throw new IOException("Cannot decode " + uri);
                }
                memoryCache.put(key, bitmap);
                deliver(callback, new BitmapDrawable(context.getResources(), bitmap), bitmap.getWidth(), bitmap.getHeight(), null);
            } catch (Throwable t) {
                deliver(callback, null, 0, 0, t);
            }
        });
    }

    private void deliver(final Callback callback, final Drawable drawable, final int width, final int height, final Throwable error) {
        mainHandler.post(() -> {
            if (error != null) {
                callback.onFailure(error);
            } else {
                callback.onResult(drawable, new ImageInfo() {
                    @Override
                    public int getWidth() {
                        return width;
                    }

                    @Override
                    public int getHeight() {
                        return height;
                    }
                });
            }
        });
    }

    private Bitmap decode(Uri uri, ResizeOptions resize) throws IOException {
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            File file = diskCacheFile(uri);
            if (!file.exists()) {
                download(uri, file);
            }
            return decodeFile(file.getPath(), resize);
        }
        if (scheme == null || "file".equals(scheme)) {
            return decodeFile(uri.getPath(), resize);
        }
        if ("asset".equals(scheme)) {
            String path = uri.getPath().startsWith("/") ? uri.getPath().substring(1) : uri.getPath();
            return decodeStream(() -> context.getAssets().open(path), resize);
        }
        ContentResolver resolver = context.getContentResolver();
        return decodeStream(() -> resolver.openInputStream(uri), resize);
    }

    private void download(Uri uri, File target) throws IOException {
        diskCacheDir.mkdirs();
        File part = new File(target.getPath() + ".part");
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + uri);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[16 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            if (!part.renameTo(target)) {
                throw new IOException("Cannot store " + target);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static Bitmap decodeFile(String path, ResizeOptions resize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (resize != null) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            options.inSampleSize = sampleSize(options, resize);
            options.inJustDecodeBounds = false;
        }
        return BitmapFactory.decodeFile(path, options);
    }

    private interface StreamOpener {
        InputStream open() throws IOException;
    }

    private static Bitmap decodeStream(StreamOpener opener, ResizeOptions resize) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (resize != null) {
            options.inJustDecodeBounds = true;
            try (InputStream in = opener.open()) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = sampleSize(options, resize);
            options.inJustDecodeBounds = false;
        }
        try (InputStream in = opener.open()) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /** The largest power of two that keeps the decoded image at least as large as the requested size. */
    private static int sampleSize(BitmapFactory.Options bounds, ResizeOptions resize) {
        int sample = 1;
        if (resize.width <= 0 || resize.height <= 0) {
            return sample;
        }
        while (bounds.outWidth / (sample * 2) >= resize.width && bounds.outHeight / (sample * 2) >= resize.height) {
            sample *= 2;
        }
        return sample;
    }
}
