// Stand-in for Glide's request: loads a URL off the main thread into an ImageView.
package b.b.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

public class k {
    /** The URL last asked for each view (main thread only), so a late picture does not land in a reused view. */
    private static final Map<ImageView, String> WANTED = new WeakHashMap<>();
    private final String url;
    private int placeholder;

    k(String url) {
        this.url = url;
    }

    public k a(int placeholderRes) {
        placeholder = placeholderRes;
        return this;
    }

    /** Shows the placeholder, then the picture once it has loaded; on failure the placeholder stays. */
    public void a(ImageView view) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        WANTED.put(view, url);
        Thread loader = new Thread(() -> {
            Bitmap bitmap;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                return;
            }
            if (bitmap != null) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (url.equals(WANTED.get(view))) {
                        view.setImageBitmap(bitmap);
                    }
                });
            }
        });
        loader.setDaemon(true);
        loader.start();
    }
}
