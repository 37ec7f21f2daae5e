/*
 * CrossProcessLock serves three roles chosen by type, keeping role-specific objects in the untyped
 * primary and secondary fields. Type 2 holds a FileChannel and an exclusive FileLock on
 * generatefid.lock in filesDir, which releaseLock later frees. Type 1 holds two LinkedHashMaps
 * used as forward and reverse maps between IndicationInstance and IndicationKey. Type 3 holds
 * SlotBounds and a LockSlot array indexed by offset from bounds.start. Each method casts the
 * fields to its own role's types, so calling it on another kind fails; getInstance's shared object
 * is kind 0 and leaves both fields null.
 */
package process.lock

import android.content.Context
import android.util.Log
import grid.LockSlot
import grid.SlotBounds
import indication.IndicationInstance
import indication.IndicationKey
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Formatter
import java.util.LinkedHashMap

open class CrossProcessLock {
    @JvmField
    val type: Int
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    constructor(channel: FileChannel, lock: FileLock) {
        type = 2
        this.primary=channel
        this.secondary=lock
    }
    constructor(kind: Int) {
        type = kind
        if (this.type == 1) {
            this.primary = LinkedHashMap<Any,Any>()
            this.secondary = java.util.LinkedHashMap<Any,Any>()
        }
    }
    constructor(bounds: SlotBounds) {
        type = 3
        this.primary = SlotBounds(bounds)
        // The range is inclusive, so bounds 10..14 give 5 slots.
        this.secondary = arrayOfNulls<LockSlot>(bounds.end - bounds.start + 1)
    }
    /**
     * Tries the exact slot first, then alternates below and above at distances 1 to 4, lower side
     * first, returning the first filled slot. With start 10 and gFid 12, the order is index 2,
     * then 1, 3, 0, 4. A gFid outside the bounds throws on the first lookup.
     */
    fun findNearestEntry(gFid: Int): LockSlot? {
        val slots = this.secondary as Array<LockSlot?>
        val slot = slots[this.toIndex(gFid)]
        if (slot != null) {
            return slot
        } else {
            for (offset in 1 until 5) {
                var index: Int
                index = this.toIndex(gFid) - offset
                if (index >= 0 && slots[index] != null) {
                    return slots[index]
                }
                index = this.toIndex(gFid) + offset
                if (index < slots.size && slots[index] != null) {
                    return slots[index]
                }
            }
            return null
        }
    }
    fun toIndex(gFid: Int): Int {
        return gFid - (this.primary as SlotBounds).start
    }
    /**
     * The lock is released before the channel is closed. An IOException is logged and swallowed,
     * leaving the rest of that step undone.
     */
    fun releaseLock() {
        try {
            (this.secondary as FileLock?)!!.release()
            (this.primary as FileChannel?)!!.close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }
    fun removeInstance(indicationInstance: IndicationInstance) {
        // The key is looked up first so its reverse entry in secondary can be dropped before the
        // forward entry goes.
        val key: IndicationKey? = (this.primary as MutableMap<IndicationInstance?, IndicationKey?>)!![indicationInstance]
        if (key != null) {
            (this.secondary as MutableMap<IndicationKey?, IndicationInstance?>)!!.remove(key)
        }
        (this.primary as MutableMap<IndicationInstance?, IndicationKey?>)!!.remove(indicationInstance)
    }
    /**
     * For kind 3, prints one row per slot as "row: number|value", with blanks for empty slots.
     */
    override fun toString(): String {
        return when (type) {
            3 -> {
                Formatter().use { formatter ->
                    var row = 0
                    for (slot in this.secondary as Array<LockSlot?>) {
                        if (slot == null) {
                            formatter.format("%3d:    |   %n", row++)
                        } else {
                            formatter.format("%3d: %3d|%3d%n", row++, slot.number, slot.value)
                        }
                    }
                    formatter.toString()
                }
            }
            else -> super.toString()
        }
    }
    companion object {
        @JvmField
        var instance: CrossProcessLock? = null
        @JvmStatic
        @Synchronized
        fun getInstance(): CrossProcessLock {
            // @Synchronized keeps concurrent first calls from creating two instances.
            if (instance == null) {
                instance = CrossProcessLock(0)
            }
            return instance!!
        }
        @JvmStatic
        fun acquireFileLock(context: Context): CrossProcessLock? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                // Every process with the same filesDir opens this same file, and channel.lock()
                // blocks until the exclusive lock is granted.
                val lockFile = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(lockFile, "rw").channel
                lock = channel.lock()
                return CrossProcessLock(channel, lock)
            } catch (e: Throwable) {
                // only I/O failures, errors and overlapping locks are swallowed
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                Log.e("CrossProcessLock","encountered error while creating and acquiring the lock, ignoring",e)
                // Frees whatever was already acquired before falling through to return null, which
                // signals failure to the caller.
                if (lock != null) {
                    try {
                        lock.release()
                    } catch (ignored: IOException) {
                    }
                }
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (ignored: IOException) {
                    }
                }
            }

            return null
        }
    }
}
