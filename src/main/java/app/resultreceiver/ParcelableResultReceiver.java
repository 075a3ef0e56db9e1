/*
 * Parcelable result callback: the side that writes it exposes a Binder stub whose calls land in
 * onReceiveResult, and the side that reads it gets an IResultReceiver and forwards send calls
 * through it. The stub is created on the first writeToParcel and reused for later writes. The only
 * constructor here reads from a Parcel and sets useHandler false and handler null, so send on such
 * a copy goes to remote.
 */
package app.resultreceiver;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public class ParcelableResultReceiver implements Parcelable {
    public static final Creator<ParcelableResultReceiver> CREATOR = new Creator<ParcelableResultReceiver>() {
        public ParcelableResultReceiver createFromParcel(Parcel in) {
            return new ParcelableResultReceiver(in);
        }

        public ParcelableResultReceiver[] newArray(int size) {
            return new ParcelableResultReceiver[size];
        }
    };
    final Handler handler;
    final boolean useHandler;
    IResultReceiver remote;

    protected void onReceiveResult(int resultCode, Bundle resultData) {
    }

    ParcelableResultReceiver(Parcel in) {
        this.useHandler = false;
        this.handler = null;
        // Reads the binder that writeToParcel wrote; a null binder leaves remote null, and send
        // then does nothing.
        this.remote = IResultReceiver.Stub.asInterface(in.readStrongBinder());
    }

    public void send(int resultCode, Bundle resultData) {
        if (this.useHandler) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(new ResultRunnable(resultCode, resultData));
            } else {
                onReceiveResult(resultCode, resultData);
            }
        } else if (this.remote != null) {
            try {
                // A RemoteException is caught and ignored, so send returns normally even when the
                // transaction fails.
                this.remote.onResult(resultCode, resultData);
            } catch(RemoteException e) {
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        // Synchronized so that concurrent writes share one stub instead of each creating its own.
        synchronized(this) {
            if (this.remote == null) {
                this.remote = new RemoteReceiverStub();
            }
            out.writeStrongBinder(this.remote.asBinder());
        }
    }

    class ResultRunnable implements Runnable {
        final int resultCode;
        final Bundle resultData;

        ResultRunnable(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        public void run() {
            onReceiveResult(this.resultCode, this.resultData);
        }
    }

    class RemoteReceiverStub extends IResultReceiver.Stub {
        RemoteReceiverStub() {
        }

        public void onResult(int resultCode, Bundle resultData) {
            // With handler null, onReceiveResult runs on the calling thread, which is a Binder
            // thread for a call from another process.
            Handler handler = ParcelableResultReceiver.this.handler;
            if (handler != null) {
                handler.post(new ResultRunnable(resultCode, resultData));
                return;
            }
            onReceiveResult(resultCode, resultData);
        }
    }
}
