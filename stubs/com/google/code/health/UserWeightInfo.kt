// Stand-in for the health library's weight record: a weight, the day it is for and when it was last changed.
package com.google.code.health

data class UserWeightInfo(val weight: Double, val date: Long, val modifyTime: Long)
