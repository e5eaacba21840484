/*
 * Runs Rx work on one ScheduledExecutorService, created from SchedulerPoolFactory in the
 * constructor and held in an AtomicReference. scheduleDirect submits straight to that executor.
 * Each worker from createWorker shares the same executor but tracks its own tasks in a
 * CompositeDisposable, so disposing one worker cancels only that worker's tasks. A delay of zero
 * or less submits the task at once, and a positive delay uses schedule. A rejected submission is
 * reported through RxJavaPlugins.onError, and the caller gets EmptyDisposable.
 */
package app.scheduler;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.EmptyDisposable;

import io.reactivex.internal.schedulers.RxThreadFactory;
import io.reactivex.internal.schedulers.ScheduledDirectTask;
import io.reactivex.internal.schedulers.ScheduledRunnable;
import io.reactivex.internal.schedulers.SchedulerPoolFactory;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleScheduler extends Scheduler {
    static final ScheduledExecutorService unusedExecutor = Executors.newScheduledThreadPool(0);

    static final RxThreadFactory defaultFactory;
    static {
        // The zero-core pool is shut down right after it is created, so it never accepts work.
        unusedExecutor.shutdown();
        // The rx2.single-priority system property, 5 by default, is clamped into the thread
        // priority range 1 to 10. For example, 15 becomes 10 and 0 becomes 1.
        int priority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY,
                Integer.getInteger("rx2.single-priority", 5)));

        defaultFactory = new RxThreadFactory("RxSingleScheduler", priority, true);
    }

    final ThreadFactory threadFactory;
    final AtomicReference executor = new AtomicReference<>();


    public SingleScheduler() {
        this(defaultFactory);
    }

    static ScheduledExecutorService createExecutor(ThreadFactory threadFactory) {
        return SchedulerPoolFactory.create(threadFactory);
    }

    public SingleScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
        // The executor is created eagerly here, so createWorker and scheduleDirect can call get()
        // without ever seeing null.
        executor.lazySet(createExecutor(threadFactory));
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new SingleWorker((ScheduledExecutorService) executor.get());
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        ScheduledDirectTask task = new ScheduledDirectTask(RxJavaPlugins.onSchedule(run));

        try {
            Future f;
            if (delay <= 0L) {
                f = ((ScheduledExecutorService) executor.get()).submit(task);
            } else {
                f = ((ScheduledExecutorService) executor.get()).schedule(task, delay, unit);
            }
            // The future is attached after submission so that disposing the returned task can
            // cancel it. The task may already be running by this point.
            task.setFuture(f);
        } catch (RejectedExecutionException e) {

            RxJavaPlugins.onError(e);
            return EmptyDisposable.INSTANCE;
        }

        return task;
    }

    static final class SingleWorker extends Scheduler.Worker {
        final ScheduledExecutorService executor;
        final CompositeDisposable tasks;

        volatile boolean disposed;

        SingleWorker(ScheduledExecutorService executor) {
            this.executor = executor;
            this.tasks = new CompositeDisposable();
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            Runnable decoratedRun = RxJavaPlugins.onSchedule(run);

            // The task is added to tasks before it is submitted, so disposing the worker also
            // cancels tasks that have not started yet. The ScheduledRunnable receives tasks as its
            // parent.
            ScheduledRunnable task = new ScheduledRunnable(decoratedRun, tasks);
            tasks.add(task);

            try {
                Future f;
                if (delay <= 0L) {
                    // The Callable cast selects the submit(Callable) overload.
                    f = executor.submit((Callable) task);
                } else {
                    f = executor.schedule((Callable) task, delay, unit);
                }
                task.setFuture(f);
            } catch (RejectedExecutionException ex) {
                // A rejection disposes the whole worker, which cancels all of its other pending
                // tasks, and only then is the error reported.
                dispose();
                RxJavaPlugins.onError(ex);
                return EmptyDisposable.INSTANCE;
            }

            return task;
        }

        @Override
        public void dispose() {
            if (!disposed) {
                disposed = true;
                tasks.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
