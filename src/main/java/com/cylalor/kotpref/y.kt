package com.cylalor.kotpref

/** The preferences that a SharedPreferences-backed preference reads and edits (as SharedPreferencesWrapper is). */
typealias y = android.content.SharedPreferences
