package preferences

import com.cylalor.kotpref.KotStoreBase
import delegates.StringPreference
import kotlin.properties.ReadWriteProperty

/** A String preference of a KotStoreBase store under [key], in the form the compiled Java callers cast to. */
class PreferenceDelegate(key: String, default: String) :
    ReadWriteProperty<KotStoreBase, String> by StringPreference(key, default, true)
