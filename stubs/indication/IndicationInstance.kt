// Stand-in for Compose foundation's ripple IndicationInstance (obfuscated): one ripple being drawn.
package indication

abstract class IndicationInstance
