/*
 * Defines a Binder interface with one call, onResult, which carries an int and an optional Bundle.
 * Stub is the receiving end: a subclass implements onResult, and onTransact turns incoming
 * transactions into that call. asInterface gives callers the Stub itself when the binder is local,
 * or a Proxy that packs the call into a Parcel and sends it one-way. Both sides use the same
 * order: interface token, int, then a presence marker and the Bundle, with ParcelUtils writing and
 * reading the marker.
 */
package app.resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {
    void onResult(int resultCode, Bundle resultData) throws RemoteException;

    /**
     * Both ends must share this token, since enforceInterface rejects a call whose token differs;
     * it is built at class load by turning each '$' into '.'.
     */
    public static final String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

    public static abstract class Stub extends Binder implements IResultReceiver{
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IResultReceiver asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // queryLocalInterface returns the object attached in Stub's constructor only when the
            // binder lives in this process, so local calls skip parceling.
            if (iin != null && iin instanceof IResultReceiver) {
                return (IResultReceiver) iin;
            }
            return new IResultReceiver.Stub.Proxy(obj);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            // Only user call codes carry the interface token; system codes such as
            // INTERFACE_TRANSACTION arrive without one.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(descriptor);
            }
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(descriptor);
                return true;
            }
            switch (code) {
                case IBinder.FIRST_CALL_TRANSACTION:
                    onResult(data.readInt(), (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IResultReceiver {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public void onResult(int resultCode, Bundle resultData) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IResultReceiver.DESCRIPTOR);
                    data.writeInt(resultCode);
                    ParcelUtils.writeParcelable(data, resultData, 0);
                    // Flag 1 is IBinder.FLAG_ONEWAY, and with no reply Parcel the call returns
                    // without waiting for the receiver.
                    this.remote.transact(Stub.FIRST_CALL_TRANSACTION, data, null, 1);
                } finally {
                    data.recycle();
                }
            }
        }
    }

    public static abstract class ParcelUtils {
        private static Object readParcelable(Parcel in, Parcelable.Creator creator) {
            if (in.readInt() != 0) {
                return creator.createFromParcel(in);
            }
            return null;
        }

        private static void writeParcelable(Parcel out, Parcelable value, int parcelableFlags) {
            if (value != null) {
                out.writeInt(1);
                value.writeToParcel(out, parcelableFlags);
                return;
            }
            out.writeInt(0);
        }
    }
}
