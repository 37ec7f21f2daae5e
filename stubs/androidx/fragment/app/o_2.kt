// Stand-in for androidx.fragment's FragmentActivity as the app's build names it (obfuscated `o`): the real class.
package androidx.fragment.app

typealias o_2 = FragmentActivity
