// Stand-in for Firebase components' Deferred under its compiled name: a_3 is told once the provider is available.
package ve

class a_2 {
    interface a_3 {
        fun e(provider: b)
    }
}
