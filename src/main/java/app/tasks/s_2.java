/*
 * Keeps a per-object atomic int that packs two counters beside an id c, and changes it without
 * locks through the static updater d.
 */
package app.tasks;

import app.support.v1_2;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class s_2<S extends s_2<S>> extends c_2<S> implements v1_2 {
    public static final AtomicIntegerFieldUpdater d = AtomicIntegerFieldUpdater.newUpdater(s_2.class, "cleanedAndPointers");
    public final long c;
    // Upper 16 bits count pointers, lower bits count cleaned slots.
    private volatile int cleanedAndPointers;

    public s_2(long id, S prev, int pointers) {
        super(prev);
        this.c = id;
        // Starts with the cleaned count at zero.
        this.cleanedAndPointers = pointers << 16;
    }

    public abstract int f();

    public abstract void g(int index, kotlin.coroutines.d_2 context);

    @Override
    public final boolean c() {
        return s_2.d.get(this) == this.f() && this.b() != null;
    }

    public final boolean e() {
        // As an int, 0xFFFF0000 is -0x10000, so this removes one pointer: 0x20003 becomes 0x10003.
        return s_2.d.addAndGet(this, 0xFFFF0000) == this.f() && this.b() != null;
    }

    public final void h() {
        if (s_2.d.incrementAndGet(this) == this.f()) {
            this.d();
        }
    }

    public final boolean i() {
        int current;
        // Retries when another thread changed the word between get and compareAndSet; each success
        // adds one pointer.
        do {
            current = s_2.d.get(this);
            if (current == this.f() && this.b() != null) {
                return false;
            }
        } while (!s_2.d.compareAndSet(this, current, current + 0x10000));
        return true;
    }
}
