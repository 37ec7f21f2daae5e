/*
 * Gives settings.SettingGroup a second name in this package.
 */
package setting

typealias SettingGroup = settings.SettingGroup
