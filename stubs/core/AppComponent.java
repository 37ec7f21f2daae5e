// Stand-in for an ads SDK's internal app component (package `core`): appGraph.fontManagers holds its font
// manager; the stand-in SDK loads no fonts, so prefetchDefaultFontManager() has nothing to fetch.
package core;

public final class AppComponent {
    public final AppGraph appGraph = new AppGraph();

    public static final class AppGraph {
        public final FontManagers fontManagers = new FontManagers();
    }

    public static final class FontManagers {
        public void prefetchDefaultFontManager() {
        }
    }
}
