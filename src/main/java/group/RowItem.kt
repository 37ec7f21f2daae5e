package group

/** The list renderer's name for a group of rows. */
typealias RowItem = settings.SettingGroup
