/*
 * Runs tasks on the calling thread instead of on a pool. scheduleDirect runs its work at once, or
 * puts the caller to sleep for the delay first. Each worker keeps a priority queue ordered by
 * execution time and then by insertion counter. The schedule call that finds the worker idle
 * drains the queue, while calls made during draining, such as nested calls from a running task,
 * only enqueue. As a result, nested work runs after the current task instead of recursing. Delayed
 * tasks are wrapped in SleepingRunnable, which sleeps until their time comes before running them.
 */
package app.scheduler;

import io.reactivex.Scheduler;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import io.reactivex.internal.disposables.EmptyDisposable;

import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TrampolineScheduler extends Scheduler {
    /**
     * Callers share this one instance through instance(); the constructor is package-private.
     */
    private static final TrampolineScheduler INSTANCE = new TrampolineScheduler();

    TrampolineScheduler() {
    }

    public static TrampolineScheduler instance() {
        return INSTANCE;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new TrampolineWorker();
    }

    @Override
    public Disposable scheduleDirect(Runnable run) {
        RxJavaPlugins.onSchedule(run).run();
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        try {
            // The sleep blocks the calling thread. A delay of zero or less returns at once and the
            // task runs immediately.
            unit.sleep(delay);
            RxJavaPlugins.onSchedule(run).run();
        } catch (InterruptedException ex) {
            // The interrupt flag is restored and the task is skipped; the caller still receives
            // EmptyDisposable.
            Thread.currentThread().interrupt();
            RxJavaPlugins.onError(ex);
        }

        return EmptyDisposable.INSTANCE;
    }

    static final class TrampolineWorker extends Scheduler.Worker implements Disposable {

        /**
         * Holds TimedRunnable entries ordered by their compareTo: earliest execTime first, then
         * lowest counter.
         */
        final PriorityBlockingQueue queue = new PriorityBlockingQueue();

        /**
         * Counts enqueue calls not yet accounted for by the drain loop. A non-zero value means
         * some thread is already draining this worker.
         */
        private final AtomicInteger wip = new AtomicInteger();

        /**
         * Gives each entry a rising sequence number, so tasks with the same execTime run in the
         * order they were scheduled.
         */
        final AtomicInteger counter = new AtomicInteger();

        volatile boolean disposed;

        TrampolineWorker() {
        }

        @Override
        public Disposable schedule(Runnable run) {
            return enqueue(run, now(TimeUnit.MILLISECONDS));
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            // For example, if now is 1000 ms and the delay is 2 seconds, execTime is 3000. The
            // entry sorts by that time and SleepingRunnable waits until then.
            long execTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(delay);

            return enqueue(new SleepingRunnable(run, this, execTime), execTime);
        }

        Disposable enqueue(Runnable run, long execTime) {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            final TimedRunnable timedRunnable = new TimedRunnable(run, execTime,
                    counter.incrementAndGet());
            queue.add(timedRunnable);

            // Only the first caller drains the queue; later callers just enqueue
            if (wip.getAndIncrement() == 0) {
                // missed holds how many enqueue calls this loop has accounted for. When the queue
                // is empty, they are subtracted from wip. Example: a nested call raises wip from 1
                // to 2, the queue later empties, and addAndGet(-1) gives 1, so the loop polls
                // again. It then finds the queue empty, subtracts 1, reaches 0 and exits.
                int missed = 1;
                for (; ; ) {
                    // Once the worker is disposed, the drain drops every remaining entry instead
                    // of running it.
                    if (disposed) {
                        queue.clear();
                        break;
                    }
                    TimedRunnable queued = (TimedRunnable) queue.poll();
                    if (queued == null) {
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {
                            break;
                        }
                    } else if (!queued.disposed) {
                        // An entry cancelled through AppendToQueueTask may already have been
                        // polled; its disposed flag stops it from running here.
                        queued.runnable.run();
                    }
                }

            } else {
                // The task is only queued, so the caller gets a Disposable that can cancel it. The
                // draining path above returns EmptyDisposable because its task has already run.
                return Disposables.fromRunnable(new AppendToQueueTask(timedRunnable));
            }

            return EmptyDisposable.INSTANCE;
        }

        @Override
        public void dispose() {
            // This only sets the flag. An active drain loop clears the queue on its next pass, and
            // any later enqueue returns at once.
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        final class AppendToQueueTask implements Runnable {
            final TimedRunnable timedRunnable;

            AppendToQueueTask(TimedRunnable timedRunnable) {
                this.timedRunnable = timedRunnable;
            }

            @Override
            public void run() {
                // The flag is set before the entry is removed, so an entry the drain loop polls at
                // the same moment is still skipped.
                timedRunnable.disposed = true;
                queue.remove(timedRunnable);
            }
        }
    }

    static final class TimedRunnable implements Comparable {
        final Runnable runnable;

        final long execTime;

        final int counter;

        volatile boolean disposed;

        TimedRunnable(Runnable runnable, Long execTime, int counter) {
            this.runnable = runnable;
            this.execTime = execTime;
            this.counter = counter;
        }

        public int compare(TimedRunnable o1) {
            // Orders by execTime first and uses counter only to break ties, which keeps equal-time
            // tasks in FIFO order.
            int result = ObjectHelper.compare(execTime, o1.execTime);
            if (result == 0) {
                return ObjectHelper.compare(counter, o1.counter);
            }
            return result;
        }

        @Override
        public int compareTo(Object o) {
            return compare((TimedRunnable) o);
        }
    }

    static final class SleepingRunnable implements Runnable {
        private final Runnable runnable;
        private final TrampolineScheduler.TrampolineWorker worker;
        private final long execTime;

        SleepingRunnable(Runnable runnable, TrampolineWorker worker, long execTime) {
            this.runnable = runnable;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            // The disposed check is made both before and after the sleep, because the worker can
            // be disposed while this thread is sleeping.
            if (!worker.disposed) {

                long tNow = worker.now(TimeUnit.MILLISECONDS);

                if (execTime > tNow) {
                    try {
                        // The thread sleeps only for the time remaining. If execTime has already
                        // passed, the task runs with no wait.
                        Thread.sleep(execTime - tNow);
                    } catch (InterruptedException ex) {
                        Thread.currentThread().interrupt();
                        RxJavaPlugins.onError(ex);
                        // An interrupt during the sleep restores the flag, reports the error and
                        // skips the task.
                        return;
                    }
                }

                if (!worker.disposed) {
                    runnable.run();
                }
            }

        }
    }

}
