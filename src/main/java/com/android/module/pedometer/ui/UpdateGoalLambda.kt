/*
 * Saves a new step goal and tells the rest of the app about it. Raising the goal resets two
 * counters and a stored date and logs both values. Any change stores the goal and sends a
 * package-scoped config broadcast plus PedometerController's broadcast. The view model state takes
 * the goal even when nothing changed.
 */
package com.android.module.pedometer.ui

import android.content.Context
import android.content.Intent

import app.pedometer.AdIdResolver
import app.pedometer.PedometerController

import com.google.android.pedometer.data.CommonBasicStore

// Body of the coroutine that StepViewModel.updateGoal launches.
suspend fun updateGoal(
  context: Context,
  goal: Int,
  viewModel: StepViewModel
) {
  // With no stored goal this reads 6000, so a first goal above 6000 counts as a raise and resets
  // the counters.
  val oldGoal = CommonBasicStore.getInt("key_goal", 6000)
  val newGoal = goal
  if (newGoal > oldGoal) {
    CommonBasicStore.putInt("key_con_not_now_counter", 0)
    CommonBasicStore.putInt("key_con_goal_counter", 0)
    CommonBasicStore.putLong("key_nearly_goal_date", -1L)
    var msg = "new goal "
    msg += newGoal
    msg += ", old goal "
    msg += oldGoal
    AdIdResolver.getInstance().log(msg)
  }
  if (oldGoal != newGoal) {
    CommonBasicStore.putInt("key_goal", newGoal)
    Intent("com.google.android.pedometer.BROADCAST_EXTRA_CONFIG").apply {
      setPackage(context.packageName)
    }.also { context.sendBroadcast(it) }
    PedometerController.broadcastConfig(context, -1L)
  }
  viewModel._stepCountState.value = newGoal
}
