// Stand-in for the Vungle (Liftoff) SDK's ad load result (obfuscated); no load ever yields one here.
package adload

interface LoadResult
