package model

/** A share: the package it went to ("*" for the system chooser) and its title. */
data class ShareRecord(val packageName: String, val title: String)
