/*
 * Gets the AssetManager from the View that hosts a Lottie drawable. It also holds empty caches for
 * font families, fonts and characters, along with the .ttf extension.
 */
package lottie.assets;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.HashMap;

import com.airbnb.lottie.model.MutablePair;
import com.airbnb.lottie.utils.Logger;

/**
 * Manages asset fonts.
 */
@SuppressWarnings({"StringConcatenationMissingWhitespace", "unused", "ConstantConditions", "ConstantValue"})
final public class FontAssetManager
{
	public final MutablePair<String> fontFamilyCache = new MutablePair<>();

	public final HashMap fontCache = new HashMap<>();
	public final HashMap characterCache = new HashMap<>();
	public final String fontExtension = ".ttf";

	@Nullable
	public final AssetManager assetManager;

	public FontAssetManager(Drawable.Callback callback)
	{
		// Without a hosting View, a warning is logged and the manager is still built, with a null
		// assetManager.
		if(!(callback instanceof View))
		{
			Logger.warning("LottieDrawable must be inside of a view for images to work.");
			assetManager = null;
			return;
		}

		assetManager = ((View) callback).getContext().getAssets();
	}
}
