package ltd.inston.decode;

import android.content.res.AssetManager;

/**
 * Loads the incore native library when the class initializes; libraryLoaded records whether
 * loading succeeded, since the native methods cannot run otherwise.
 */
public class Decoder {

    public static boolean libraryLoaded;

    static {
        try {
            System.loadLibrary("incore");
            libraryLoaded = true;
        } catch (Throwable t) {
            libraryLoaded = false;
            t.printStackTrace();
        }
    }

    public static native byte[] decodeBytesNative(String key, String cipherText);
    public static native String getAllJsonNative(AssetManager mgr, String fileName);

}
