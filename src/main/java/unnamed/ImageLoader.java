package unnamed;

import android.content.Context;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide: network urls, local paths and base64 image data.
 */
public class ImageLoader {

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int placeholderRes, int errorRes) {
        Glide.with(context).load(url).placeholder(placeholderRes).error(errorRes).into(imageView);
    }

    public static void loadImgFromUrl(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Shows base64 image data, with or without a "data:image/...;base64," prefix.
     */
    public static void loadImgFromBase64Url(Context context, String base64, ImageView imageView) {
        String data = base64;
        if (data != null && data.startsWith("data:") && data.contains(",")) {
            data = data.substring(data.indexOf(',') + 1);
        }
        byte[] bytes = data == null ? null : Base64.decode(data, Base64.DEFAULT);
        Glide.with(context).load(bytes).into(imageView);
    }

    /**
     * Shows a picked local image, given as a file path (or a content uri string).
     */
    public static void loadImgFromLocal(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
