/*
 * Carries an Intent across a Parcel, together with a type code, a position index and one string
 * extra. The Parcel constructor and writeToParcel must handle the fields in the same order: type,
 * intent, index, extraValue. If one of them changes without the other, every later field is read
 * wrongly. resolveExtra fills extraValue from a source Intent's extras.
 */
package com.google.pguide.bean;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

public class PermissionIntent implements Parcelable {
    public static final Parcelable.Creator<PermissionIntent> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new PermissionIntent(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new PermissionIntent[i];
        }
    };
    public Intent intent;
    /**
     * -1 means no position. Both constructors set it, so a new object reports -1 until the index
     * is assigned or read from the Parcel.
     */
    public int index;
    public String extraValue;
    public final int type;
    
    public PermissionIntent(int i) {
        super();
        this.index = -1;
        this.type = i;
    }

    public PermissionIntent(Parcel parcel) {
        this.index = -1;
        // The read order must match writeToParcel exactly.
        this.type = parcel.readInt();
        this.intent = (Intent) parcel.readParcelable(PermissionIntent.class.getClassLoader());
        this.index = parcel.readInt();
        this.extraValue = parcel.readString();
    }
    
    /**
     * Reads the extra named by {@code extra} if it is listed under "tag";
     * with no name given, the first listed extra is read.
     */
    public final void resolveExtra(Intent intent, String extra) {
        // The "tag" list names which extras may be read. With no list, extraValue keeps its
        // current value.
        List stringArrayListExtra = intent.getStringArrayListExtra("tag");
        if (stringArrayListExtra != null) {
            if (!TextUtils.isEmpty(extra)) {
                Iterator iterator = stringArrayListExtra.iterator();
                Object next;
                do {
                    if (!iterator.hasNext()) {
                        // If the requested name is not in the list, return without changing
                        // extraValue.
                        return;
                    }
                    next = iterator.next();
                }
                while (!TextUtils.equals((String) next, extra));
                this.extraValue = intent.getStringExtra(extra);
            } else {
                // This expects at least one listed name. For example, list ["a","b"] with an empty
                // extra reads the extra "a".
                this.extraValue = intent.getStringExtra((String) stringArrayListExtra.get(0));
            }
        }
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.type);
        parcel.writeParcelable(this.intent, i);
        parcel.writeInt(this.index);
        parcel.writeString(this.extraValue);
    }
}
