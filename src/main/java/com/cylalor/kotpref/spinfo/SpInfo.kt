package com.cylalor.kotpref.spinfo

/** A stored value with the time it was last written (the "__udt" entry). */
class SpInfo<T>(val value: T, val updateTime: Long)
