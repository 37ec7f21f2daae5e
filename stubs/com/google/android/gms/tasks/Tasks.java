// Stand-in for Google Play services Tasks: factories for finished tasks, tasks that run a Callable, and joins.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Only part of the real Tasks API exists here: await, forCanceled, whenAll and whenAllSuccess are
 * absent.
 */
public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskImpl<TResult> task = new TaskImpl<>();
        task.trySetResult(result);
        return task;
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        TaskImpl<TResult> task = new TaskImpl<>();
        task.trySetException(e);
        return task;
    }

    public static <TResult> Task<TResult> call(Executor executor, Callable<TResult> callable) {
        TaskImpl<TResult> task = new TaskImpl<>();
        executor.execute(() -> {
            try {
                task.trySetResult(callable.call());
            } catch (Exception e) {
                task.trySetException(e);
            } catch (Throwable t) {
                task.trySetException(new RuntimeException(t));
            }
        });
        return task;
    }

    public static Task<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        return whenAllComplete(tasks == null ? new ArrayList<Task<?>>() : Arrays.asList(tasks));
    }

    public static Task<List<Task<?>>> whenAllComplete(List<? extends Task<?>> tasks) {
        final List<Task<?>> all = new ArrayList<>(tasks);
        TaskImpl<List<Task<?>>> joined = new TaskImpl<>();
        if (all.isEmpty()) {
            joined.trySetResult(all);
            return joined;
        }
        AtomicInteger remaining = new AtomicInteger(all.size());
        for (Task<?> t : all) {
            @SuppressWarnings("unchecked") Task<Object> task = (Task<Object>) t;
            task.addOnCompleteListener(Runnable::run, done -> {
                // The joined task completes on the thread of the last task to finish, whereas the
                // real whenAllComplete completes it through a continuation on the main thread.
                if (remaining.decrementAndGet() == 0) joined.trySetResult(all);
            });
        }
        return joined;
    }
}
