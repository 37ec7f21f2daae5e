// Stand-in: the Compose runtime's Updater.set under the name these callers import (see ComposerSetter).
package updater

typealias NodeUpdater = ComposerSetter
