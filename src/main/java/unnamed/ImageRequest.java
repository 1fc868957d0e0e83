package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * One image request (Glide's RequestBuilder). The model is what is loaded: a path, File, Uri or
 * URL; isModelSet tells whether one was given.
 */
public final class ImageRequest<T> {

    public RequestBuilder<T> builder;
    public Object model;
    public boolean isModelSet;

    public ImageRequest(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    public ImageRequest<T> load(Object model) {
        this.model = model;
        this.isModelSet = true;
        return this;
    }

    public ImageRequest<T> apply(BaseRequestOptions<?> options) {
        builder = builder.apply(options);
        return this;
    }

    public ImageRequest<T> diskCacheStrategy(DiskCacheStrategy strategy) {
        builder = builder.diskCacheStrategy(strategy);
        return this;
    }

    public ImageRequest<T> cacheStrategy(DiskCacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }

    public ImageRequest<T> skipMemoryCache(boolean skip) {
        builder = builder.skipMemoryCache(skip);
        return this;
    }

    public ImageRequest<T> skipCache(boolean skip) {
        return skipMemoryCache(skip);
    }

    public void into(ImageView view) {
        withModel().into(view);
    }

    public void into(Target<T> target) {
        withModel().into(target);
    }

    public void intoTarget(Target<T> target) {
        into(target);
    }

    private RequestBuilder<T> withModel() {
        return isModelSet ? builder.load(model) : builder;
    }
}
