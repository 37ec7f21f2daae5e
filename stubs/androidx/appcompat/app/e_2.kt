// Stand-in for appcompat's AppCompatActivity as the app's build names it (obfuscated `e`): the real class.
package androidx.appcompat.app

typealias e_2 = AppCompatActivity
