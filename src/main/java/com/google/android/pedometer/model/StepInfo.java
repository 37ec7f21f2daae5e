/*
 * Holds one day of pedometer data as a map from hour of day to HourInfo records, plus a reset
 * timestamp and a body weight with its own timestamp. Totals for steps, seconds, calories,
 * distance and speed are cached in fields and rebuilt by initStep whenever the hour map changes
 * through addStep, setHourStep, mergeHour or reCalc. A day can be built from a JSON array
 * (hourListToJsonString writes one) or from a CRC-checked Base64 blob (toBase64String writes one).
 * In both formats the timestamp and weight travel as extra records next to the hour records, and
 * on reading they are moved into fields. mergeHour reconciles two copies of the same day, and the
 * newer reset timestamp wins.
 */
package com.google.android.pedometer.model;

import prefs.AdPrefs;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.pedometer.SharedRandom;

import java.io.Serializable;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.zip.CRC32;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class StepInfo implements Serializable, Cloneable {
	private double caloriesTotal;
	private double distanceTotal;
	public float goalIndex;
	/**
	 * Keys are hour indexes as used by addStep (Calendar.HOUR_OF_DAY, 0-23); every cached total is
	 * derived only from these values.
	 */
	public HashMap<Integer, HourInfo> mHourMap = new HashMap<Integer, HourInfo>();
	/**
	 * Set by addStep from HourInfo.addStep and handed out once by getLogText(0).
	 */
	private String logText;
	/**
	 * Describes the last mergeHour outcome and is handed out once by getLogText(1).
	 */
	private String logText1;
	private float metricWeight;
	public boolean selected;
	private int secondsTotal;
	private double speedTotal;
	private int stepsTotal;
	public long _id;
	public long mDate;
	/**
	 * The reset timestamp; zero means none, so it is not written to JSON or Base64.
	 */
	private long timeStamp;
	private long weightTimeStamp;
	
	public ArrayList<Integer> achieveList=new ArrayList<Integer>();

	
	public StepInfo(Context context, long date) {
		_id = -1;
		// Only this constructor passes the date through AdPrefs.dayStart; the others store the
		// date exactly as given, and addStep and both merge methods compare it with ==.
		mDate = AdPrefs.dayStart(date);
		initStep();
	}

	public StepInfo(Context context, long _id, long date) {
		this._id = _id;
		mDate = date;
		generateSteps(context);
		initStep();
	}

	public StepInfo(Context context, long _id, long date, JSONArray jsonArray) {
		this._id = _id;
		mDate = date;
		parseHourList (jsonArray);
		initStep ();
	}

	/**
	 * Used only by parseFromBase64, whose map still holds the extra timestamp and weight records
	 * that processHourMap must move into fields before the totals are summed.
	 */
	private StepInfo(Context context, long date, HashMap<Integer, HourInfo> hourMap) {
		_id = -1;
		mDate = date;
		mHourMap = hourMap;
		processHourMap ();
		initStep ();
	}

	public void clearHourInfo() {
		mHourMap.clear();
	}

	@Override
	@NonNull
	public StepInfo clone(){
		// Deep-copies the hour map so that changes to one copy's hours do not reach the other;
		// null values are dropped. If cloning fails, an empty day with the same date is built and
		// filled through mergeHour, which copies the hours, the timestamp and the weight.
		StepInfo si = null;
		try {
			si = (StepInfo) super.clone();
			si.mHourMap = new HashMap<Integer, HourInfo>(mHourMap.size());
			Iterator<Integer> i = mHourMap.keySet().iterator();  
			while(i.hasNext()){  
				int key = i.next();
				HourInfo value = mHourMap.get(key);
				if (value == null) continue;
				si.mHourMap.put(key, value.clone());
			}
			si.initStep();
		} catch (Exception e) {
			e.printStackTrace();
			si = new StepInfo(null, -1, mDate, null);
			si.mergeHour(this);
		}
		return si;
	}

	public double getAverageSpeed() {
		return speedTotal;
	}

	/**
	 * Fills all 24 hours with random data. tfrom picks a power-of-two divisor from 1 to 128 and
	 * trange a multiplier from 1 to 10. For example, seed 2 and trange 3 give bounds of 540
	 * seconds and 750 steps. The smallest bounds are 2 and 3, so nextInt always gets a positive
	 * argument.
	 */
	private void generateSteps(Context context) {
		mHourMap.clear();
		Random r = SharedRandom.getRandom();
		
		for (int i = 0; i < 24; i++) {
			int tstep = 0;
			int tfrom = r.nextInt(8);
			int trange = r.nextInt(10)+1;
			int seed = 1<<tfrom;
			int ts = 360/seed*trange;
			int ss = 500/seed*trange;
			HourInfo hourInfo = new HourInfo(i);
			int temp;
			tstep = r.nextInt(ts);
			temp = r.nextInt(ss);
			// Keeps steps*0.8 between 0.4 and 2.5 times the seconds. For example, 100 seconds and
			// 400 steps give c=320, which is above 250, so steps become (int)(250/0.8)=312.
			float t=tstep, c=temp*0.8f;
			if (c > t*2.5f)
				temp = (int)(t*2.5f/0.8f);
			else if (c < t*0.4f)
				tstep = (int)(c/0.4f);
			hourInfo.addStep(context, temp, tstep*1000);
			mHourMap.put(i, hourInfo);
		}
		// Weight is drawn from 65 to 75 inclusive.
		metricWeight = r.nextInt(11)+65;
	}

	/**
	 * Steps are summed first, but each setter reads only the hour map, so the order of the calls
	 * does not change the results.
	 */
	private void initStep() {
		setTotalSteps();
		setTotalSeconds();
		setTotalCalorie();
		setTotalDistance();
		setAverageSpeed();
	}

	/**
	 * Expects an 8-byte big-endian CRC32 followed by 32-byte records. Any decode error, CRC
	 * mismatch or bad record returns null. For 104 bytes the loop reads (104-8)/32=3 records;
	 * trailing bytes short of a full record are covered by the CRC but never parsed.
	 */
	public static StepInfo parseFromBase64(Context context, String str, long date) {
		byte[] b;

		try {
			b = Base64.decode(str, Base64.DEFAULT);
		} catch(Exception e) {
			return null;
		}

		if (b == null || b.length < 8) return null;
		ByteBuffer bb = ByteBuffer.wrap(b);
		long crcValue = bb.getLong();

		CRC32 crc = new CRC32();
		crc.update(b, 8, b.length - 8);
		long tValue = crc.getValue();

		if (crcValue != tValue)
			return null;

		HashMap<Integer, HourInfo> mHourMap = new HashMap<Integer, HourInfo>(
				(b.length-8)/32);
		int i;
		for (i = 0; i < (b.length-8)/32; i++) {
			HourInfo h;
			try {
				// the first int of each 32-byte record carries the record type flags
				((Buffer) bb).mark();
				int type = bb.getInt();
				((Buffer) bb).reset();
				// A type with both flags set takes this branch, and after masking 0x100 the value
				// is not 1, so the record is rejected.
				if ((type & 0x100) != 0) {
					try {
						// After the flag is masked out, the rest of the type int must equal 1. The
						// record is then type, hour, stamp and four padding ints, which totals 32
						// bytes.
						if ((bb.getInt() & ~0x100) == 1) {
							int hourIdx = bb.getInt();
							long stamp = bb.getLong();
							for (int j = 0; j < 4; j++) {
								bb.getInt();
							}
							ExtraData extra = new ExtraData();
							h = extra;
							h.hourIdx = hourIdx;
							extra.stamp = stamp;
						} else {
							h = null;
						}
					} catch (Exception e) {
						e.printStackTrace();
						h = null;
					}
				} else if ((type & 0x200) == 0) {
					h = HourInfo.parse(bb);
				} else {
					try {
						// The weight record is type, hour, stamp, a float weight and three padding
						// ints, which also totals 32 bytes.
						if ((bb.getInt() & ~0x200) == 1) {
							int hourIdx = bb.getInt();
							long stamp = bb.getLong();
							float weight = bb.getFloat();
							for (int j = 0; j < 3; j++) {
								bb.getInt();
							}
							ExtraWeightData w = new ExtraWeightData();
							w.hourIdx = hourIdx;
							w.stamp = stamp;
							w.metricWeight = weight;
							h = w;
						} else {
							h = null;
						}
					} catch (Exception e) {
						e.printStackTrace();
						h = null;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				h = null;
			}
			if (h == null) {
				break;
			}
			mHourMap.put(h.hourIdx, h);
		}
		// i reaches the record count only if no record broke the loop, so a single bad record
		// rejects the whole blob.
		if (i == (b.length-8)/32) return new StepInfo(context, date, mHourMap);
		return null;
	}

    /**
     * The hour value selects the type: 0 or more is an hour record, -11 is weight and -10 is a
     * timestamp. A bad element is skipped, but an error from getJSONObject ends the loop and keeps
     * the entries read so far.
     */
    private void parseHourList (JSONArray jsonArray) {
        if (jsonArray != null) {
            try {
                for (int i=0; i<jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    HourInfo info = null;
                    try {
                        int h = jsonObject.getInt("hour");
                        if (h >= 0) {
                            info = new HourInfo(jsonObject);
                        } else if (h == -11) {
                            info = ExtraWeightData.getInstance(jsonObject);
                        } else if (h == -10) {
                            info = ExtraData.getInstance(jsonObject);
                        }
                    } catch (JSONException ignore) {
                        ignore.printStackTrace();
                    }
                    if (info != null) {
                        if (info.hourIdx >= 0) {
                            mHourMap.put(info.hourIdx, info);
                        } else if (info instanceof ExtraData) {
                            timeStamp = ((ExtraData)info).stamp;
                        } else if (info instanceof ExtraWeightData){
							metricWeight = ((ExtraWeightData)info).metricWeight;
							weightTimeStamp = ((ExtraWeightData)info).stamp;
						}
                    }
                }
            } catch (JSONException ignore) {
                ignore.printStackTrace();
            }
        }
    }

	private void processHourMap () {
		// The explicit iterator allows removal while the map is walked; calling mHourMap.remove
		// here would throw ConcurrentModificationException.
		Iterator<Map.Entry<Integer, HourInfo>> it = mHourMap.entrySet().iterator();

		while (it.hasNext()) {
			Map.Entry<Integer, HourInfo> hourEntry = it.next();
			HourInfo info = hourEntry.getValue();
			if (info instanceof ExtraData) {
				timeStamp = ((ExtraData)info).stamp;
				it.remove();
			} else if(info instanceof ExtraWeightData){
				metricWeight = ((ExtraWeightData)info).metricWeight;
				weightTimeStamp = ((ExtraWeightData)info).stamp;
				it.remove();
			}
		}
	}

	/**
	 * Divides total distance by total hours. For example, a distance of 3000 over 1,800,000 ms
	 * gives 0.5 h and a speed of 6000. Zero elapsed time gives 0 instead of dividing by zero.
	 */
	private void setAverageSpeed() {
		HashSet<Integer> mHourList = new HashSet<Integer>(this.mHourMap
				.keySet());
		long cost_ms = 0;
		double distance = 0;
		for (int idx : mHourList) {
			distance += this.mHourMap.get(idx).distance;
			cost_ms += this.mHourMap.get(idx).cost_ms;
		}
		float hour = cost_ms / 3600000f;
		if (hour == 0) {
			speedTotal = 0;
		} else {
			speedTotal = distance / hour;
		}
	}

	private void setTotalCalorie() {
		caloriesTotal = 0;
		HashSet<Integer> mHourList = new HashSet<Integer>(this.mHourMap
				.keySet());
		for (int idx : mHourList) {
			caloriesTotal += this.mHourMap.get(idx).calories;
		}
	}

	private void setTotalDistance() {
		distanceTotal = 0;
		HashSet<Integer> mHourList = new HashSet<Integer>(this.mHourMap
				.keySet());
		for (int idx : mHourList) {
			distanceTotal += this.mHourMap.get(idx).distance;
		}
	}

	private void setTotalSeconds() {
		secondsTotal = 0;
		HashSet<Integer> mHourList = new HashSet<Integer>(this.mHourMap
				.keySet());
		for (int idx : mHourList) {
			// Each hour is truncated separately, so two hours of 1500 ms add up to 2 seconds, not
			// 3.
			secondsTotal += mHourMap.get(idx).cost_ms / 1000;
		}
	}

	/**
	 * Adds steps to the hour of the given time. Returns false if the time
	 * does not belong to this day.
	 */
	public boolean addStep(Context context, long ticks, int stepCount, int cost_ms) {

		// The hour is taken in the default time zone, and logText is overwritten on each call.
		if (AdPrefs.dayStart(ticks) != mDate) {
			return false;
		}
		Calendar cl = Calendar.getInstance();
		cl.setTimeInMillis(ticks);
		int hourIdx = cl.get(Calendar.HOUR_OF_DAY);
		HourInfo hInfo = mHourMap.get(hourIdx);
		if (hInfo == null) {
			hInfo = new HourInfo(hourIdx);
			mHourMap.put(hourIdx, hInfo);
		}
		logText = hInfo.addStep(context, stepCount, cost_ms);
		initStep();
		return true;
	}

	/**
	 * Hour contents are compared by step count only. An hour missing on one side counts as equal
	 * if the other side's hour has zero steps.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (obj instanceof StepInfo) {
			final StepInfo other = (StepInfo) obj;
			if (obj == this) return true;
			if (!(
					stepsTotal == other.stepsTotal &&
					timeStamp == other.timeStamp &&
					metricWeight == other.metricWeight &&
					weightTimeStamp == other.weightTimeStamp
					))
				return false;
			HashSet<Integer> hourSet = new HashSet<Integer>(
					this.mHourMap.keySet());
			hourSet.addAll(other.mHourMap.keySet());
			boolean equal = true;
			for (int key : hourSet) {
				HourInfo me = this.mHourMap.get(key);
				HourInfo tm = other.mHourMap.get(key);
				if (me != null && tm != null) {
					if (me.steps != tm.steps) {
						equal = false;
						break;
					}
				} else if ( me != null) {
					if (me.steps != 0) {
						equal = false;
						break;
					}
				} else if (tm != null) {
					if (tm.steps != 0) {
						equal = false;
						break;
					}
				} 
			}
			return equal;
		}
		return false;
	}

	public String getLogText() {
		return getLogText(0);
	}

	/**
	 * Reading clears the text, so a second call returns null until the next addStep or mergeHour.
	 */
	public String getLogText(int mode) {
		String ret;
		if (mode == 0) {
			ret = logText;
			logText = null;
		} else {
			ret = logText1;
			logText1 = null;
		}
		return ret;
	}

	public float getMetricWeight() {
		return metricWeight;
	}

	public long getTimeStamp() {
		return timeStamp;
	}

	public double getTotalCalorie() {
		return caloriesTotal;
	}

	public double getTotalDistance() {
		return distanceTotal;
	}

	/**
	 * Rounds half up to one decimal; for example 12.25 becomes 12.3.
	 */
	public float getTotalKcals() {
		BigDecimal tw = new BigDecimal(getTotalCalorie());
		tw = tw.setScale(1, BigDecimal.ROUND_HALF_UP);
		return tw.floatValue();
	}

	public int getTotalSeconds() {
		return secondsTotal;
	}

	public int getTotalSteps() {
		return stepsTotal;
	}

	public long getWeightTimeStamp() {
		return weightTimeStamp;
	}

	public boolean hasData() {
		return stepsTotal>0 || timeStamp !=0 || metricWeight>0;
	}

	/**
	 * The timestamp and weight records are added only when set, which mirrors the conditions in
	 * toBase64String.
	 */
	public String hourListToJsonString () {
		JSONArray root = new JSONArray ();
		HashSet<Integer> hourSet = new HashSet<Integer>(mHourMap
				.keySet());
		for (int hour : hourSet) {
			root.put(mHourMap.get(hour).toJSONObject());
		}
		if (timeStamp != 0) {
			root.put(new ExtraData(timeStamp).toJSONObject());
		}
		if (metricWeight > 0) {
			root.put(new ExtraWeightData(metricWeight, weightTimeStamp).toJSONObject());
		}
		return root.toString();
	}

	/**
	 * Adds the other day's steps and time into each matching hour. Unlike mergeHour, this sums the
	 * values and leaves the cached totals unchanged; reCalc recomputes them.
	 */
	public boolean merge(Context context, StepInfo other) {
		if (mDate != other.mDate) return false;
		for (int idx : other.mHourMap.keySet()) {
			HourInfo src = other.mHourMap.get(idx);
			HourInfo desc = this.mHourMap.get(idx);
			if (desc == null) {
				desc = new HourInfo(idx);
				mHourMap.put(idx, desc);
			}
			desc.setStep(context, desc.steps
					+ src.steps, (int) (desc.cost_ms + src.cost_ms));
		}
		return true;
	}

	/**
	 * A newer reset timestamp on the other side discards all local hours first. With equal
	 * timestamps, each hour takes whichever side has more steps, as a clone. If the local
	 * timestamp is newer, the hours stay as they are. The weight follows its own timestamp, and a
	 * zero local weight is filled when the stamps are equal. The log looks like "(TS, [N3,+5,],
	 * +TS)".
	 */
	public synchronized boolean mergeHour(StepInfo other) {
		if(other == null || mDate != other.mDate) {
			return false;
		}
		boolean change = false;
		StringBuilder sb = new StringBuilder();
		sb.append("(");
		if (timeStamp < other.timeStamp) {
			mHourMap.clear();
			timeStamp = other.timeStamp;
			change = true;
			sb.append("TS, ");
		}
		if (timeStamp == other.timeStamp) {
			sb.append("[");
			for (int h : other.mHourMap.keySet()) {
				HourInfo src = other.mHourMap.get(h);
				if (src == null) continue;
				HourInfo desc = mHourMap.get(h);
				if (desc == null) {
					mHourMap.put(h, src.clone());
					change = true;
					sb.append("N");
					sb.append(h);
					sb.append(",");
				} else if (desc.steps < src.steps){
					sb.append("+");
					sb.append(h);
					sb.append(",");
					mHourMap.put(h, src.clone());
					change = true;
				}
			}
			sb.append("], ");
		}
		// Totals are rebuilt only for hour changes, because weight does not enter any cached
		// total.
		if (change) {
			initStep();
		}
		if (weightTimeStamp < other.weightTimeStamp) {
			this.metricWeight = other.metricWeight;
			weightTimeStamp = other.weightTimeStamp;
			change = true;
			sb.append("+TS");
		} else if(weightTimeStamp == other.weightTimeStamp && metricWeight == 0 && other.metricWeight != 0){
			this.metricWeight = other.metricWeight;
			change = true;
			sb.append("+W");
		}
		sb.append(")");
		logText1 = sb.toString();
		return change;
	}

	public void reCalc(Context context) {
		HashSet<Integer> hourSet = new HashSet<Integer>(mHourMap
				.keySet());
		for (int hour : hourSet) {
			mHourMap.get(hour).reCalc(context);
		}
		initStep();
	}

	/**
	 * Time is assumed at 600 ms per step, so 100 steps record 60,000 ms, which is 60 seconds.
	 */
	public void setHourStep(Context context, int hour, int steps) {
		HourInfo hInfo = mHourMap.get(hour);
		if (hInfo == null) {
			hInfo = new HourInfo(hour);
			mHourMap.put(hour, hInfo);
		}
		hInfo.setStep(context, steps, steps*600);
		initStep();
	}

	/**
	 * With setNow false the weight changes but keeps its previous timestamp, so mergeHour can
	 * still let a copy with a newer stamp win.
	 */
	public void setMetricWeight(float metricWeight, boolean setNow) {
		if (setNow) {
			setMetricWeight(metricWeight, System.currentTimeMillis());
		} else {
			setMetricWeight(metricWeight, weightTimeStamp);
		}
	}

	public void setMetricWeight(float metricWeight, long timeStamp) {
		this.weightTimeStamp = timeStamp;
		this.metricWeight = metricWeight;
	}

	public void setTimeStamp(long timestamp) {
		this.timeStamp = timestamp;
	}

	/**
	 * This overwrite lasts only until the next initStep, which recomputes the value from the
	 * hours.
	 */
	public void setTotalCalorie(double totalCalorie) {
		this.caloriesTotal = totalCalorie;
	}

	public void setTotalDistance(double totalDistance) {
		this.distanceTotal = totalDistance;
	}

	public void setTotalSeconds(int totalSeconds) {
		this.secondsTotal = totalSeconds;
	}

	private void setTotalSteps() {
		stepsTotal = 0;
		HashSet<Integer> hourSet = new HashSet<Integer>(mHourMap
				.keySet());
		for (int hour : hourSet) {
			stepsTotal += mHourMap.get(hour).steps;
		}
	}

	public void setTotalSteps(int totalSteps) {
		this.stepsTotal = totalSteps;
	}

	public void setAverageSpeed(double mean) {
		this.speedTotal = mean;
	}

	/**
	 * Counts one 32-byte record per hour plus the optional timestamp and weight records. For
	 * example, two hours and a timestamp give len 3 and 104 bytes. A record that is not exactly 32
	 * bytes is skipped, index then falls short of len, and null is returned.
	 */
	public String toBase64String () {
		int len = mHourMap.keySet().size();
		if (timeStamp != 0) len++;
		if (metricWeight > 0) len++;
		int fullLen = len*32+8;
		byte[] b = new byte[fullLen];
		int index = 0;
		for (int idx:mHourMap.keySet()) {
			HourInfo h = mHourMap.get(idx);
			byte[] hourByte = h.toByte ();
			if (hourByte != null && hourByte.length == 32) {
				System.arraycopy(hourByte, 0, b, index*32+8, 32);
				index++;
			}
		}
		if (timeStamp != 0) {
			ExtraData e = new ExtraData(timeStamp);
			byte[] hourByte = e.toByte();
			if (hourByte != null && hourByte.length == 32) {
				System.arraycopy(hourByte, 0, b, index*32+8, 32);
				index++;
			}
		}
		if (metricWeight > 0) {
			ExtraWeightData w = new ExtraWeightData(metricWeight, weightTimeStamp);
			byte[] hourByte = w.toByte();
			if (hourByte != null && hourByte.length == 32) {
				System.arraycopy(hourByte, 0, b, index*32+8, 32);
				index++;
			}
		}
		if (index == len){
			CRC32 crc = new CRC32();
			crc.update(b, 8, fullLen-8);
			long tValue = crc.getValue();

			ByteBuffer bb = ByteBuffer.wrap(b);
			// The CRC32 covers every byte after the header and is stored big-endian in the first 8
			// bytes, which is what parseFromBase64 checks.
			bb.putLong(tValue);
			return Base64.encodeToString(b, Base64.DEFAULT);
		}
		return null;
	}

	/**
	 * Writes "hour:steps,seconds;" for each hour that has steps or time, then the reset timestamp,
	 * weight and weight stamp when they are nonzero. An entirely empty day gives "empty".
	 */
	public String toSummaryString () {
		StringBuilder sb = new StringBuilder(192);
		for (int idx: mHourMap.keySet()) {
			HourInfo hi = mHourMap.get(idx);
			if (hi.steps == 0 && hi.cost_ms == 0) continue;
			sb.append(idx);
			sb.append(":");
			sb.append(hi.steps);
			sb.append(",");
			sb.append((int)(hi.cost_ms/1000));
			sb.append(";");
		}
		if (timeStamp != 0) {
			sb.append("reset at ");
			sb.append(timeStamp);
		}
		if (metricWeight != 0) {
			sb.append(", weight ");
			sb.append(metricWeight);
		}
		if (weightTimeStamp != 0) {
			sb.append(", update at ");
			sb.append(weightTimeStamp);
		}
		if (sb.length() == 0) {
			sb.append("empty");
		}
		return sb.toString();
	}
}
