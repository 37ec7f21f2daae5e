package settings

/** The settings screen's name for an arrow row. */
typealias SettingItem = setting.ArrowItem
