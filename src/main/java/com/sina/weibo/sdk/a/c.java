/*
 * Runs a subclass's l() as a prioritised background job and hands its result to onPostExecute on
 * the main thread. M is the Callable that sets the worker thread's priority from O before calling
 * l(). N wraps M in a FutureTask ordered by the callable's priority, so a priority queue can order
 * pending jobs. The handler expects message what 1 carrying an a holder whose first datum is the
 * result. After delivering that result, it moves L to the finished state from b.
 */
package com.sina.weibo.sdk.a;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public abstract class c<Params, Progress, Result> {
    Params[] P;
    volatile int L = b.U;
    /**
     * Passed to Process.setThreadPriority on the worker thread each time M runs.
     */
    int O = 5;
    // Delivers the result to onPostExecute on the main thread
    Handler x = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message message) {
            a holder = (a) message.obj;
            if (message.what == 1) {
                holder.S.onPostExecute(holder.T[0]);
                // The state becomes finished only after onPostExecute returns.
                holder.S.L = b.W;
                message.obj = null;
            }
        }
    };
    final d<Params, Result> M = new d<Params, Result>((byte) 0) {
        @Override
        public final Result call() {
            android.os.Process.setThreadPriority(c.this.O);
            return c.this.l();
        }
    };
    final FutureTask<Result> N = new c_2(M) {
        @Override
        public int compareTo(Object other) {
            // Higher priority sorts first. For example, this at 10 against another at 5 gives -5,
            // so this job comes ahead.
            return ((c_2) other).priority - priority;
        }
    };

    protected abstract Result l();

    protected void onPostExecute(Result result) {
    }

    static final class a<Data> {
        final c S;
        final Data[] T;

        a(c task, Data... data) {
            S = task;
            T = data;
        }
    }

    abstract class c_2 extends FutureTask<Result> implements Comparable<Object> {
        int priority;

        public c_2(d callable) {
            super(callable);
            // The priority is copied once at construction, so later changes to the callable's
            // priority do not reorder this task.
            priority = callable.priority;
        }
    }

    abstract static class d<Params, Result> implements Callable<Result> {
        Params[] Y;
        int priority = 10;

        private d() {
        }

        /**
         * Gives the outer class a way to reach the private constructor; the byte argument is
         * ignored.
         */
        d(byte ignored) {
            this();
        }
    }

    // Task states: pending, running, finished
    public static final class b {
        public static final int U = 1;
        public static final int V = 2;
        public static final int W = 3;
        private static final int[] X = new int[]{1, 2, 3};

        public static int[] m() {
            // Hands out a copy, so callers cannot alter the shared state list.
            return (int[]) X.clone();
        }

        protected b() {
        }
    }
}
