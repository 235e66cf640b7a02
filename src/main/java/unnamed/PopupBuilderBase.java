package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A chained view query over one root: id(...) picks a view below the root, and the following call
 * (text, gone, clear, image) acts on it. Images are fetched with Glide.
 */
public class PopupBuilderBase<T extends PopupBuilderBase<T>> {
    private final Context context;
    private final View root;
    private final Activity activity;
    private View view;

    public PopupBuilderBase(Context context) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.root = null;
    }

    public PopupBuilderBase(Activity activity) {
        this.context = activity;
        this.activity = activity;
        this.root = null;
    }

    public PopupBuilderBase(Activity activity, View root) {
        this.context = activity;
        this.activity = activity;
        this.root = root;
        this.view = root;
    }

    public PopupBuilderBase(View root) {
        this.context = root.getContext();
        this.activity = null;
        this.root = root;
        this.view = root;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T id(int id) {
        if (root != null) {
            view = root.findViewById(id);
        } else if (activity != null) {
            view = activity.findViewById(id);
        } else {
            view = null;
        }
        return self();
    }

    public T text(CharSequence text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return self();
    }

    public T gone() {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        return self();
    }

    /** Empties the current view: an image view loses its image (and pending load), a text view its text. */
    public T clear() {
        if (view instanceof ImageView) {
            Glide.with(context).clear(view);
            ((ImageView) view).setImageDrawable(null);
        } else if (view instanceof TextView) {
            ((TextView) view).setText("");
        }
        return self();
    }

    public T image(String url, boolean memCache, boolean fileCache) {
        return image(url, memCache, fileCache, 0, 0, null);
    }

    /**
     * Loads url into the current image view; targetWidth > 0 scales it down to that width, and
     * fallbackId (if not 0) is shown when the load fails. With a callback, the callback receives
     * the bitmap instead of the view.
     */
    public T image(String url, boolean memCache, boolean fileCache, int targetWidth, int fallbackId,
                   ImageLoadCallback callback) {
        if (!(view instanceof ImageView)) {
            return self();
        }
        final ImageView imageView = (ImageView) view;
        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(url)
                .skipMemoryCache(!memCache)
                .diskCacheStrategy(fileCache ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE);
        if (targetWidth > 0) {
            request = request.override(targetWidth, com.bumptech.glide.request.target.Target.SIZE_ORIGINAL);
        } else {
            request = request.override(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL);
        }
        request.into(new CustomViewTarget<ImageView, Bitmap>(imageView) {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onImageLoaded(url, imageView, bitmap, new ImageLoadStatus(ImageLoadStatus.OK));
                } else {
                    imageView.setImageBitmap(bitmap);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (fallbackId != 0) {
                    imageView.setImageResource(fallbackId);
                }
                if (callback != null) {
                    callback.onImageLoaded(url, imageView, null, new ImageLoadStatus(ImageLoadStatus.FAILED));
                }
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                if (callback == null) {
                    imageView.setImageDrawable(placeholder);
                }
            }
        });
        return self();
    }
}
