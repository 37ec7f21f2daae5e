/*
 * VersionedParcel backed by an Android Parcel, reading and writing values directly. Each field is
 * framed as a size int, a field id int and the payload. setOutputField records where the field
 * starts and writes a placeholder size, and closeField back-patches that size. readField skips
 * from frame to frame using those sizes. Sub-parcels share the same Parcel and method caches,
 * start at the current data position, and add two spaces to the prefix.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

public final class ParcelWriter extends VersionedParcel {

    public final Parcel parcel;
    /**
     * Position where this region starts; createSubParcel compares cursor to it to tell whether any
     * frame was scanned.
     */
    public final int offset;
    /**
     * readField stops scanning once cursor reaches this position.
     */
    public final int end;
    public final String prefix;
    /**
     * Position of the next frame header that readField has not read yet.
     */
    public int cursor;
    /**
     * Maps each written field id to the parcel position of its size slot, for closeField to
     * back-patch.
     */
    public final SparseIntArray fieldPositions = new SparseIntArray();
    /**
     * -1 means no field is open, and closeField then does nothing.
     */
    public int currentField = -1;
    /**
     * Id from the last frame header read; starts at -1.
     */
    public int nextFieldId = -1;

    public ParcelWriter(Parcel parcel) {
        // Default region covers the parcel from its current position to its data size.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(),
                new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public ParcelWriter(Parcel parcel, int offset, int end, String prefix, ArrayMap<String, Method> readMethods,
            ArrayMap<String, Method> writeMethods, ArrayMap<String, Class> classes) {
        super(readMethods, writeMethods, classes);
        this.parcel = parcel;
        this.offset = offset;
        this.end = end;
        this.cursor = offset;
        this.prefix = prefix;
    }

    @Override
    protected VersionedParcel createSubParcel() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        // If no frame has been scanned yet, cursor still equals offset and the sub-parcel gets
        // this parcel's end as its limit; otherwise the limit is the next unread frame.
        int limit = this.cursor;
        if (limit == this.offset) {
            limit = this.end;
        }
        return new ParcelWriter(parcel, dataPosition, limit, this.prefix + "  ", this.mReadCache,
                this.mWriteCache, this.mParcelizerCache);
    }

    // Skips ahead field by field until the requested field id is reached.
    @Override
    public boolean readField(int fieldId) {
        while (true) {
            int position = this.cursor;
            int limit = this.end;
            // Past the region, the answer depends only on the last header read.
            if (position >= limit) {
                return this.nextFieldId == fieldId;
            }
            int nextId = this.nextFieldId;
            if (nextId == fieldId) {
                return true;
            }
            // Ids compare as decimal strings, not numbers: at frame 10 while seeking 9, "10" sorts
            // before "9", so scanning continues. The starting id -1 sorts before any non-negative
            // id.
            if (String.valueOf(nextId).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            Parcel parcel = this.parcel;
            // The stored size counts the 8 header bytes, so cursor += size lands on the next
            // header; a field with a 4-byte int payload has size 12. After a match, the parcel
            // position is just past the header, at the payload.
            parcel.setDataPosition(this.cursor);
            int readInt = parcel.readInt();
            this.nextFieldId = parcel.readInt();
            this.cursor += readInt;
        }
    }

    @Override
    public void setOutputField(int fieldId) {
        // Closing the previous field first means callers need not close each field before starting
        // the next.
        closeField();
        this.currentField = fieldId;
        this.fieldPositions.put(fieldId, this.parcel.dataPosition());
        // Placeholder size, overwritten by closeField once the payload length is known.
        writeInt(0);
        writeInt(fieldId);
    }

    // Writes the size of the open field back at its start.
    @Override
    public void closeField() {
        // currentField is not cleared here, so a later call measures the same field again up to
        // the position at that time.
        int field = this.currentField;
        if (field >= 0) {
            int start = this.fieldPositions.get(field);
            Parcel parcel = this.parcel;
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(start);
            // The size includes the header: a field starting at 100 with position 120 gets 20.
            parcel.writeInt(dataPosition - start);
            parcel.setDataPosition(dataPosition);
        }
    }

    public final void finishCurrentField() {
        closeField();
    }

    @Override
    public void writeByteArray(byte[] bytes) {
        Parcel parcel = this.parcel;
        if (bytes != null) {
            // This length prefix, or -1 for null, is what readByteArray uses to return null or
            // size its buffer; Parcel.writeByteArray then adds its own length, which
            // Parcel.readByteArray consumes.
            parcel.writeInt(bytes.length);
            parcel.writeByteArray(bytes);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void writeByteArray(byte[] bytes, int off, int len) {
        Parcel parcel = this.parcel;
        if (bytes != null) {
            // Only len bytes from off are written, and the prefix is len, so the reader allocates
            // exactly that many.
            parcel.writeInt(len);
            parcel.writeByteArray(bytes, off, len);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    protected void writeCharSequence(CharSequence charSequence) {
        // Flags 0; readCharSequence reads it back with TextUtils.CHAR_SEQUENCE_CREATOR.
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    public void writeInt(int value) {
        this.parcel.writeInt(value);
    }

    @Override
    public void writeLong(long value) {
        this.parcel.writeLong(value);
    }

    @Override
    public void writeFloat(float value) {
        this.parcel.writeFloat(value);
    }

    @Override
    public void writeDouble(double value) {
        this.parcel.writeDouble(value);
    }

    @Override
    public void writeString(String value) {
        this.parcel.writeString(value);
    }

    @Override
    public void writeStrongBinder(IBinder value) {
        this.parcel.writeStrongBinder(value);
    }

    @Override
    public void writeParcelable(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public void writeBoolean(boolean value) {
        // Stored as an int; readBoolean treats any nonzero value as true.
        this.parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public void writeStrongInterface(IInterface value) {
        this.parcel.writeStrongInterface(value);
    }

    @Override
    public void writeBundle(Bundle value) {
        this.parcel.writeBundle(value);
    }

    @Override
    public int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public long readLong() {
        return this.parcel.readLong();
    }

    @Override
    public float readFloat() {
        return this.parcel.readFloat();
    }

    @Override
    public double readDouble() {
        return this.parcel.readDouble();
    }

    @Override
    public String readString() {
        return this.parcel.readString();
    }

    @Override
    public IBinder readStrongBinder() {
        return this.parcel.readStrongBinder();
    }

    @Override
    public byte[] readByteArray() {
        Parcel parcel = this.parcel;
        int readInt = parcel.readInt();
        if (readInt < 0) {
            return null;
        }
        byte[] bytes = new byte[readInt];
        parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    protected CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        // Parcelable classes are resolved with this class's class loader; readBundle does the
        // same.
        return this.parcel.readParcelable(ParcelWriter.class.getClassLoader());
    }

    @Override
    public Bundle readBundle() {
        return this.parcel.readBundle(ParcelWriter.class.getClassLoader());
    }

    @Override
    public boolean readBoolean() {
        return this.parcel.readInt() != 0;
    }
}
