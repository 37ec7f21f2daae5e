package locale

/** A row of the language list in the settings: the language's own name. */
class LanguageItem(val name: String, val entry: LocaleEntry)
