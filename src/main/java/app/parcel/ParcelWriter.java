package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.activity.f;
import androidx.versionedparcelable.VersionedParcel;

import app.collection.CacheMap;

import java.lang.reflect.Method;

public final class ParcelWriter extends VersionedParcel {

    public final Parcel parcel;
    public final int offset;
    public final int end;
    public final String prefix;
    public int cursor;
    public final SparseIntArray fieldPositions = new SparseIntArray();
    public int currentField = -1;
    public int nextFieldId = -1;

    public ParcelWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CacheMap<String, Method>(),
                new CacheMap<String, Method>(), new CacheMap<String, Class>());
    }

    public ParcelWriter(Parcel parcel, int offset, int end, String prefix, CacheMap<String, Method> readMethods,
            CacheMap<String, Method> writeMethods, CacheMap<String, Class> classes) {
        super(readMethods, writeMethods, classes);
        this.parcel = parcel;
        this.offset = offset;
        this.end = end;
        this.cursor = offset;
        this.prefix = prefix;
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final ParcelWriter a() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int limit = this.cursor;
        if (limit == this.offset) {
            limit = this.end;
        }
        return new ParcelWriter(parcel, dataPosition, limit, f.d(new StringBuilder(), this.prefix, "  "), this.a,
                this.b, this.c);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final boolean e() {
        return this.parcel.readInt() != 0;
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final byte[] f() {
        Parcel parcel = this.parcel;
        int readInt = parcel.readInt();
        if (readInt < 0) {
            return null;
        }
        byte[] bytes = new byte[readInt];
        parcel.readByteArray(bytes);
        return bytes;
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final CharSequence g() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    // Skips ahead field by field until the requested field id is reached.
    @Override // androidx.versionedparcelable.VersionedParcel
    public final boolean h(int fieldId) {
        while (true) {
            int position = this.cursor;
            int limit = this.end;
            if (position >= limit) {
                return this.nextFieldId == fieldId;
            }
            int nextId = this.nextFieldId;
            if (nextId == fieldId) {
                return true;
            }
            if (String.valueOf(nextId).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            Parcel parcel = this.parcel;
            parcel.setDataPosition(this.cursor);
            int readInt = parcel.readInt();
            this.nextFieldId = parcel.readInt();
            this.cursor += readInt;
        }
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final int i() {
        return this.parcel.readInt();
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final <T extends Parcelable> T j() {
        return this.parcel.readParcelable(ParcelWriter.class.getClassLoader());
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final String k() {
        return this.parcel.readString();
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void m(int fieldId) {
        finishCurrentField();
        this.currentField = fieldId;
        this.fieldPositions.put(fieldId, this.parcel.dataPosition());
        q(0);
        q(fieldId);
    }

    // Writes the size of the open field back at its start.
    public final void finishCurrentField() {
        int field = this.currentField;
        if (field >= 0) {
            int start = this.fieldPositions.get(field);
            Parcel parcel = this.parcel;
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(start);
            parcel.writeInt(dataPosition - start);
            parcel.setDataPosition(dataPosition);
        }
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void n(boolean value) {
        this.parcel.writeInt(value ? 1 : 0);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void o(byte[] bytes) {
        Parcel parcel = this.parcel;
        if (bytes != null) {
            parcel.writeInt(bytes.length);
            parcel.writeByteArray(bytes);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void p(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void q(int value) {
        this.parcel.writeInt(value);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void r(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void s(String value) {
        this.parcel.writeString(value);
    }
}
