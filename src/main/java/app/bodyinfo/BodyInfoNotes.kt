package app.bodyinfo

/** The default BMI note tags under the name the tag settings use: BodyInfoPrefs' default tag list. */
typealias BodyInfoNotes = bmi.chart2.ChartIds
