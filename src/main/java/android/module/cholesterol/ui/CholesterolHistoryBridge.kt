package android.module.cholesterol.ui

/** The menu cards of [CholesterolNavActivity], handing on to the actions written beside it. */
object CholesterolHistoryBridge {
    fun toCholsHistory(activity: CholesterolNavActivity) = LaunchSubpageZeroAction(activity).invoke()

    fun toCholsTrends(activity: CholesterolNavActivity) = LaunchSubpageOneAction(activity).invoke()

    fun toCholsStatistics(activity: CholesterolNavActivity) = LaunchSubpageTwoAction(activity).invoke()

    fun toChlsWeightAlarms(activity: CholesterolNavActivity) = ShowCholesterolSheetAction(activity).invoke()

    fun toCholsExportCharts(activity: CholesterolNavActivity) = LaunchActivityScopeAction(activity).invoke()
}
