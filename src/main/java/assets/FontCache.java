package assets;

/** The bundled-font typefaces of the step chart, kept once loaded, for the languages that use the app's own fonts. */
public final class FontCache {
    public static FontCache instance;
    public Object boldTypeface;
    public Object valueTypeface;

    public FontCache(int unused) {
    }

    public static synchronized FontCache getInstance() {
        if (instance == null) {
            instance = new FontCache(0);
        }
        return instance;
    }
}
