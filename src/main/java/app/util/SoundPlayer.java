/*
 * Builds a SoundPool of up to five music streams and starts loading the heartbeat raw sound into
 * it under key 4 in soundIds. It also keeps the AudioManager.
 */
package app.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

import java.util.HashMap;

public final class SoundPlayer
{
	public static SoundPlayer instance;

	public SoundPool soundPool;
	public HashMap soundIds;
	public AudioManager audioManager;

	public SoundPlayer(Context context)
	{
		// Load the heartbeat sound
		try
		{
			//5	自定义声音播放路数
			soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
			soundIds = new HashMap();
			// 4	自定义键
			// R.raw.heartbeat	声音资源
			// 1	声音优先级，目前只支持设置 1
			soundIds.put(4, soundPool.load(context, R.raw.heartbeat, 1));
			audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		}
		catch(Exception | Error e)
		{
			// If a step throws, the fields after it stay null, but the instance is still created.
			e.printStackTrace();
		}
	}
}
