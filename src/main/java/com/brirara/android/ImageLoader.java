/*
 * Picks one image from a JSON object that names image URLs under extraHigh, high and medium,
 * trying the largest first and falling back step by step. fromElement builds a loader only for a
 * JSON object that has at least one of those keys. loadExtraHighImage fetches through
 * ThreeDsNetworkTasks.loadImage and moves to the next smaller variant on a missing or
 * non-primitive key, a null bitmap, or an exception. When the chain ends the callback runs, and
 * getImage then returns the loaded bitmap or null.
 */
package com.brirara.android;

import android.graphics.Bitmap;
import android.util.Log;

final class ImageLoader {

    private final static String TAG = "A";

    /**
     * Null until some variant loads.
     */
    private Bitmap image;

    /**
     * Set only by fromElement.
     */
    private com.google.gson.JsonObject jsonObject;

    public interface CompletionCallback
    {
        void onComplete();
    }

    /**
     * Private constructor, so loaders come only from fromElement.
     */
    private ImageLoader() {}

    // The medium variant is only loaded while no other image has been obtained yet.
    private void loadMediumImage(final CompletionCallback callback)
    {
        try {
            // As the last step, this completes with the image unchanged when the key is absent or
            // its value is not a primitive, such as a nested object.
            if (image != null || !jsonObject.has("medium") || !(jsonObject.get("medium") instanceof com.google.gson.JsonPrimitive)) {
                callback.onComplete();
                return;
            }

            ThreeDsNetworkTasks.loadImage(jsonObject.get("medium").getAsString(), new ThreeDsNetworkTasks.BitmapCallback()
            {
                @Override
                public void onLoaded(Bitmap bitmap)
                {
                    // A null bitmap is stored as is, so getImage returns null after a failed
                    // medium load.
                    image = bitmap;
                    callback.onComplete();
                }
            });
        }
        catch (Exception ex) {
            Log.d(TAG, "Can't get medium image", ex);
            callback.onComplete();
        }
    }

    private void loadHighImage(final CompletionCallback callback)
    {
        try {
            // A missing or non-primitive high entry goes straight to medium.
            if (!jsonObject.has("high") || !(jsonObject.get("high") instanceof com.google.gson.JsonPrimitive)) {
                loadMediumImage(callback);
                return;
            }

            ThreeDsNetworkTasks.loadImage(jsonObject.get("high").getAsString(), new ThreeDsNetworkTasks.BitmapCallback()
            {
                @Override
                public void onLoaded(Bitmap bitmap)
                {
                    // A null bitmap from the loader counts as failure and falls through to medium.
                    if (bitmap != null) {
                        image = bitmap;
                        callback.onComplete();
                    }
                    else {
                        loadMediumImage(callback);
                    }
                }
            });
        }
        catch (Exception ex) {
            Log.d(TAG, "Can't get high image", ex);
            loadMediumImage(callback);
        }
    }

    public Bitmap getImage()
    {
        return image;
    }

    // Tries the extra high variant first and falls back to the high, then the medium one.
    public void loadExtraHighImage(final CompletionCallback callback)
    {
        try {
            // A missing or non-primitive extraHigh entry falls back to high, which may in turn
            // fall back to medium.
            if (!jsonObject.has("extraHigh") || !(jsonObject.get("extraHigh") instanceof com.google.gson.JsonPrimitive)) {
                loadHighImage(callback);
                return;
            }

            ThreeDsNetworkTasks.loadImage(jsonObject.get("extraHigh").getAsString(), new ThreeDsNetworkTasks.BitmapCallback()
            {
                @Override
                public void onLoaded(Bitmap bitmap)
                {
                    if (bitmap != null) {
                        image = bitmap;
                        callback.onComplete();
                    }
                    else {
                        loadHighImage(callback);
                    }
                }
            });
        }
        catch (Exception ex) {
            Log.d(TAG, "Can't get extra high image", ex);
            loadHighImage(callback);
        }
    }

    public static ImageLoader fromElement(com.google.gson.JsonElement element)
    {
        // Returns null for a non-object element or one with none of the three keys, so callers
        // must check for null. For example, {"high": {}} passes this check, but every step is
        // skipped and the callback completes with a null image.
        if (!(element instanceof com.google.gson.JsonObject) || !hasImageVariant(
                element.getAsJsonObject())) {
            return null;
        }
        ImageLoader imageLoader = new ImageLoader();
        imageLoader.jsonObject = element.getAsJsonObject();
        return imageLoader;
    }

    /**
     * Checks only that a key is present, not that its value is a string.
     */
    private static boolean hasImageVariant(com.google.gson.JsonObject jsonObject)
    {
        return jsonObject.has("extraHigh")
                || jsonObject.has("high")
                || jsonObject.has("medium");
    }
}
