/*
 * Event carrying one reading's id, time, pressures, pulse and tags.
 */
package com.android.framework.event

data class AddPulseEvent(
    val id: Long,
    val recordTime: Long,
    val systolic: Int,
    val diastolic: Int,
    val bpm: Int,
    val tags: List<String>
) : GlobalEvent()
