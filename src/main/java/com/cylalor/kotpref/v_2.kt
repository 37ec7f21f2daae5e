package com.cylalor.kotpref

/**
 * The store base under its obfuscated name: a KotStoreBase whose file name comes from c(). The
 * constructor argument is the default-arguments mask of the compiled call and is not used.
 */
abstract class v_2(@Suppress("UNUSED_PARAMETER") mask: Int) : KotStoreBase() {
    abstract fun c(): String

    override val prefName: String
        get() = c()
}
