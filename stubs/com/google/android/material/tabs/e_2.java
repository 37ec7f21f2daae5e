// Stand-in for Material's obfuscated name of TabLayoutMediator (e_2) and its TabConfigurationStrategy (e_2.b),
// which the app's compiled classes implement; the real TabLayoutMediator does the work.
package com.google.android.material.tabs;

public final class e_2 {
    private e_2() {
    }

    public interface b extends TabLayoutMediator.TabConfigurationStrategy {
        // onConfigureTab under its compiled name
        void f(TabLayout.Tab tab, int position);

        @Override
        default void onConfigureTab(TabLayout.Tab tab, int position) {
            f(tab, position);
        }
    }
}
