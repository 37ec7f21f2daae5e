/*
 * Callback interface for playback start, stop and progress events, with progress reported as a
 * position and a duration.
 */
package app.util;

public interface PlaybackListener
{
	void onStart();

	void onStop();

	void onProgress(int position, int duration);
}
