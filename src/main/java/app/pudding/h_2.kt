package app.pudding

/** ChocoController under its compiled name. */
typealias h_2 = ChocoController
