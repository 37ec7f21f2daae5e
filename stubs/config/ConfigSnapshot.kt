// Stand-in for Firebase Remote Config's ConfigContainer (obfuscated): a set of config values and when they were fetched.
package config

class ConfigSnapshot(val version: Long)
