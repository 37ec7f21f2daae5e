/*
 * Immutable value holding four network flags, with equality over all four and a readable toString.
 */
package work.constraints;

import androidx.annotation.NonNull;

@SuppressWarnings("unused")
final public class NetworkState
{
	public final boolean connected, validated, metered, notRoaming;

	public NetworkState(boolean connected, boolean validated, boolean metered, boolean notRoaming)
	{
		this.connected = connected;
		this.validated = validated;
		this.metered = metered;
		this.notRoaming = notRoaming;
	}

	@Override
	public final boolean equals(Object object)
	{
		if(this == object) return true;
		if(!(object instanceof NetworkState)) return false;
		NetworkState state = (NetworkState) object;
		return connected == state.connected && validated == state.validated && metered == state.metered && notRoaming == state.notRoaming;
	}

	@Override
	public final int hashCode()
	{
		int result = 0;
		// Each flag adds its own bit, so all 16 combinations hash to distinct values, which
		// matches equals comparing the same four fields; connected and metered alone give 1 + 256
		// = 257.
		if(validated) result += 1 << 4;
		if(connected) result += 1;
		if(metered) result += 1 << 8;
		if(notRoaming) result += 1 << 12;
		return result;
	}

	@NonNull
	@Override
	public final String toString()
	{
		return String.format("[ Connected=%b Validated=%b Metered=%b NotRoaming=%b ]", connected, validated, metered, notRoaming);
	}
}
