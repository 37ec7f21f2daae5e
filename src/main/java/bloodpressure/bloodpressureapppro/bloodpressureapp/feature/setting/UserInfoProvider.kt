package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.setting

/**
 * Callback of a settings group: names the screen that built it ([target]), so that the list can make the
 * rows that screen supplies itself (the remove-ads row of [SettingFragment]).
 */
class UserInfoProvider(val target: Any, val kind: Int)
