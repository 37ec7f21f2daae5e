// Stand-in for androidx.core's ResourcesCompat.FontCallback (obfuscated copy): told when a font has loaded.
package fonts

import android.graphics.Typeface

abstract class TypefaceCallback {
    abstract fun onTypefaceLoaded(typeface: Typeface)
}
