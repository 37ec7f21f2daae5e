// Stand-in for Compose material's RippleHostView (obfuscated): the view that hosts a ripple.
package indication

abstract class IndicationKey
