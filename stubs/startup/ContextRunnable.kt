// Stand-in for androidx.profileinstaller's delayed install step (obfuscated lambda of ProfileInstallerInitializer):
// writes the profile on a background thread, handing on to the real ProfileInstaller.
package startup

import android.content.Context
import androidx.profileinstaller.ProfileInstaller
import java.util.concurrent.Executors

class ContextRunnable(private val context: Context, private val kind: Int) : Runnable {
    override fun run() {
        Executors.newSingleThreadExecutor().execute { ProfileInstaller.writeProfile(context) }
    }
}
