/*
 * Keeps the image folder and the map of Lottie image assets for a drawable hosted in a View. It
 * sets decoded bitmaps on those assets under a single lock.
 */
package lottie.assets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieImageAsset;

import java.util.HashMap;
import java.util.Map;

import com.airbnb.lottie.utils.Logger;

/**
 * Holds the image assets and the folder they are loaded from.
 */
public final class ImageAssetManager
{
	public static final Object LOCK = new Object();
	public final Map<String, LottieImageAsset> imageAssets;
	public final String imageFolder;
	public final Context context;

	public ImageAssetManager(Drawable.Callback callback, String imageFolder, Map imageAssets)
	{
		// Adds a trailing slash, so "images" becomes "images/"; a null or empty folder is left
		// unchanged.
		if(!TextUtils.isEmpty(imageFolder) && imageFolder.charAt(imageFolder.length() - 1) != '/') imageFolder += '/';

		this.imageFolder = imageFolder;

		if(!(callback instanceof View))
		{
			Logger.warning("LottieDrawable must be inside of a view for images to work.");
			// When the callback is not a View, the passed map is replaced by an empty one and
			// context stays null.
			this.imageAssets = new HashMap<>();
			this.context = null;
			return;
		}

		context = ((View) callback).getContext();
		this.imageAssets = imageAssets;
	}

	public final void setBitmap(String key, @Nullable Bitmap bitmap)
	{
		synchronized(LOCK)
		{
			// The key must be in imageAssets, because the asset is used without a null check; the
			// static LOCK serializes this call across all instances.
			imageAssets.get(key).setBitmap(bitmap);
		}
	}
}
