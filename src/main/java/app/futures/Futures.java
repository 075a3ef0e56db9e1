/*
 * Attaches callbacks to listenable futures. addCallback wraps the callback in a Runnable and
 * registers it as a listener. When that listener runs on the given executor, it reads the finished
 * result through getDoneResult and routes it to onSuccess or onFailure.
 */
package app.futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

public abstract class Futures extends FuturesBase {

    public static void addCallback(ListenableFuture future, FutureCallback callback, Executor executor) {
        // Checked up front, so a null callback fails at registration rather than later on the
        // executor.
        Preconditions.checkNotNull(callback);
        CallbackRunnable runnable = new CallbackRunnable(future, callback);
        future.addListener(runnable, executor);
    }

    public static Object getDoneResult(Future future) throws ExecutionException {
        // Throws IllegalStateException when the future is unfinished, so the result is read only
        // once completion is confirmed.
        Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
        return FutureValues.getDone(future);
    }

    private static final class CallbackRunnable implements Runnable {

        final Future future;
        final FutureCallback callback;

        CallbackRunnable(Future future, FutureCallback callback) {
            this.future = future;
            this.callback = callback;
        }

        // Delivers the completed future's value or failure to the callback.
        @Override
        public void run() {
            Object v;
            Future future = this.future;
            try {
                v = Futures.getDoneResult(future);
            } catch (ExecutionException e) {
                // Passes on the cause, so the callback sees the failure that completed the future
                // rather than the ExecutionException wrapper.
                callback.onFailure(e.getCause());
                return;
            } catch (RuntimeException | Error e) {
                // Unchecked exceptions and errors raised while reading the result also go to
                // onFailure instead of escaping into the executor.
                callback.onFailure(e);
                return;
            }
            // Called outside the try, so an exception thrown by onSuccess itself is not reported
            // back as a failure of the future.
            callback.onSuccess(v);
        }

        @Override
        public String toString() {
            return MoreObjects.toStringHelper(this).addValue(callback).toString();
        }
    }
}
