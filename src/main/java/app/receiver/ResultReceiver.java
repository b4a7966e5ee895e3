/*
 * Declares a binder interface for returning results. ResultReceiverStub is the receiving side, and
 * ResultReceiverProxy only wraps a remote binder. The stub registers itself under descriptor,
 * which lets ParcelableResultReceiver find the local object again after a parcel round trip.
 * onTransact decodes transaction 1 as an int code plus an optional Bundle and passes them to the
 * owning ParcelableResultReceiver.
 */
package app.receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ResultReceiver extends IInterface {
    String descriptor = "android$support$v4$os$IResultReceiver".replace('$', '.');

    public static abstract class ResultReceiverStub extends Binder implements ResultReceiver {
        public static final int CODE_DEFAULT;

        static {
            CODE_DEFAULT = 0;
        }

        public ResultReceiverStub() {
            // After attachInterface, queryLocalInterface(descriptor) on this binder returns this
            // stub, which ParcelableResultReceiver's parcel constructor depends on.
            attachInterface(this, descriptor);
        }

        @Override // android.os.IInterface
        public final IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes 1 to 16777215 are the Binder call range, so only those must begin with the
            // interface token, which enforceInterface checks.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(descriptor);
            }
            switch (code) {
                case 1:
                    int resultCode = data.readInt();
                    // A nonzero int flag precedes a parcelled Bundle, and 0 means no Bundle was
                    // sent.
                    Bundle resultData = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    // Only the local receiver created by ParcelableResultReceiver handles results
                    ParcelableResultReceiver outer = ((ParcelableResultReceiver.LocalResultReceiver) this).outer;
                    outer.onReceiveResult(resultCode, resultData);
                    return true;
                // Answers the Binder interface query with this descriptor.
                case INTERFACE_TRANSACTION /* 1598968902 */:
                    reply.writeString(descriptor);
                    return true;
                default:
                    // Any other code falls back to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static final class ResultReceiverProxy implements ResultReceiver {
            public final IBinder remote;

            public ResultReceiverProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
