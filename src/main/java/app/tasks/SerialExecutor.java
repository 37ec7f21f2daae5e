/*
 * Queues each command inside a wrapper and hands the delegate only one wrapper at a time. When a
 * wrapper finishes, it starts the next one. Both the queue and the active slot are only touched
 * inside methods synchronized on the instance.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

// Runs submitted tasks one at a time, in submission order, on the delegate executor.
public final class SerialExecutor implements Executor
{
    public final Executor delegate;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    /**
     * The wrapper now running on the delegate, or null when idle; null is what lets execute start
     * the queue.
     */
    public Runnable active;

    public SerialExecutor(@NonNull Executor executor)
    {
        this.delegate = executor;
    }

    public final synchronized void scheduleNext()
    {
        Runnable next = tasks.poll();
        this.active = next;
        if (next != null) {
            delegate.execute(next);
        }
    }

    @Override
    public final synchronized void execute(final Runnable command)
    {
        tasks.offer(new Runnable()
        {
            @Override
            public final void run()
            {
                try {
                    command.run();
                } finally {
                    // Runs in finally so that a command which throws still hands over to the next
                    // task.
                    scheduleNext();
                }
            }
        });
        if (this.active == null) {
            scheduleNext();
        }
    }
}
