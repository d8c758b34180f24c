package com.zaldario.utils.base.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 网络图片加载（Glide）：占位图、失败图与圆角（dp，0 为直角）。
 */
public class BopNetworkImageUtil {

    private static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static RequestBuilder<Drawable> request(Context context, String url, int placeholder, int error, int radiusDp) {
        RequestBuilder<Drawable> builder = Glide.with(context).load(url);
        if (placeholder != 0) {
            builder = builder.placeholder(placeholder);
        }
        if (error != 0) {
            builder = builder.error(error);
        }
        if (radiusDp > 0) {
            builder = builder.transform(new CenterCrop(), new RoundedCorners(dp2px(context, radiusDp)));
        }
        return builder;
    }

    /**
     * 加载到 imageView，radius 为圆角 dp。
     */
    public static void loadImage(Context context, String url, int placeholder, int error, ImageView imageView, int radius) {
        request(context, url, placeholder, error, radius).into(imageView);
    }

    /**
     * 按给定宽度（px）显示，高度按图片自身宽高比算出。
     */
    public static void loadFitSizeImageBySelfWidth(Context context, String url, final ImageView imageView, final int width, int defaultRes, int radius) {
        request(context, url, defaultRes, defaultRes, radius).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int w = resource.getIntrinsicWidth();
                int h = resource.getIntrinsicHeight();
                ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                lp.width = width;
                lp.height = w > 0 ? (int) ((float) width * h / w) : lp.height;
                imageView.setLayoutParams(lp);
                imageView.setImageDrawable(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                imageView.setImageDrawable(errorDrawable);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                imageView.setImageDrawable(placeholder);
            }
        });
    }

    /**
     * 按给定高度（px）显示，宽度按图片自身宽高比算出。
     */
    public static void loadFitSizeImageBySelfHeight(Context context, String url, final ImageView imageView, final int height, int defaultRes, int radius) {
        request(context, url, defaultRes, defaultRes, radius).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int w = resource.getIntrinsicWidth();
                int h = resource.getIntrinsicHeight();
                ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                lp.height = height;
                lp.width = h > 0 ? (int) ((float) height * w / h) : lp.width;
                imageView.setLayoutParams(lp);
                imageView.setImageDrawable(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                imageView.setImageDrawable(errorDrawable);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                imageView.setImageDrawable(placeholder);
            }
        });
    }
}
