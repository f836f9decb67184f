/*
 * A lazily created loader for the whole process that hands every image request to Glide, bound to
 * the application context rather than to the activity or view that asked.
 */
package com.dtk.lib_view.imageview;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Loads images from their URLs into SuperDraweeViews through Glide.
 */
public class SuperDraweeLoader {
    private static SuperDraweeLoader instance;
    private final Context context;

    private SuperDraweeLoader(Context context) {
        // Keeping only the application context means the singleton does not hold on to whichever
        // activity first called getInstance.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so two threads cannot both see null and build two loaders; later calls ignore
     * their context argument.
     */
    public static synchronized SuperDraweeLoader getInstance(Context context) {
        if (instance == null) {
            instance = new SuperDraweeLoader(context);
        }
        return instance;
    }

    /**
     * @param placeholderResId shown until the image arrives; 0 shows none
     */
    public void loadImage(String url, SuperDraweeView view, int placeholderResId) {
        Glide.with(context).load(url).placeholder(placeholderResId).into(view);
    }
}
