package textrules

/** The text-fitting rules under the name these callers import: see [app.ui.util.TextFitUtils]. */
typealias TextRules = app.ui.util.TextFitUtils
