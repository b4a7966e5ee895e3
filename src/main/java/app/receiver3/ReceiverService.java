/*
 * Defines a binder interface with one call, deliver, which sends a Bundle and gets back an int.
 * Stub.asInterface returns the local object when the binder lives in the same process. Otherwise
 * it wraps the binder in a Proxy, which packs the call into parcels and runs transaction code 1.
 */
package app.receiver3;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ReceiverService extends IInterface {

    int deliver(Bundle requests) throws RemoteException;


    public abstract class Stub extends Binder implements ReceiverService {
        public static final int ZERO = 0;

        public static ReceiverService asInterface(IBinder binder) {
            // The same descriptor is written as the interface token in deliver, so the two strings
            // must stay identical.
            IInterface iface = binder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
            if (iface != null && iface instanceof ReceiverService)
                return (ReceiverService) iface;
            return new Proxy(binder);

        }

        public static final class Proxy implements ReceiverService {

            public final IBinder binder;

            public Proxy(IBinder binder) {
                this.binder = binder;
            }

            @Override
            public final IBinder asBinder() {
                return binder;
            }

            @Override
            public final int deliver(Bundle requests) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
                    // The 1 marks a non-null Bundle ahead of its contents, following the usual
                    // AIDL layout for parcelable arguments; a null requests throws on the next
                    // line.
                    data.writeInt(1);
                    requests.writeToParcel(data,0);
                    if (!binder.transact(1, data, reply, 0)) {
                        // A failed transaction is not handled; the reply is read regardless.
                        int zero = Stub.ZERO;
                    }
                    // readException rethrows any exception the remote side reported, before the
                    // int result is read.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    // Both parcels are recycled in finally, so they go back to the Parcel pool
                    // even when the call throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
