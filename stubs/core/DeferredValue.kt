// Stand-in for the Vungle SDK's obfuscated deferred value handed to VungleInternal.
package core

interface DeferredValue
