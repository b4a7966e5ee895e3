/*
 * Carries a result receiver across a Parcel as a strong binder. Reading from a parcel keeps the
 * same in-process ResultReceiver when the binder has one, and otherwise wraps the binder in a
 * proxy. Writing creates a LocalResultReceiver tied to this instance the first time it is needed.
 * Results arriving on that stub then reach onReceiveResult, which subclasses override.
 */
package app.receiver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class ParcelableResultReceiver implements Parcelable {
    public static final Creator<ParcelableResultReceiver> CREATOR =
        new Creator<ParcelableResultReceiver>() {
            @Override
            public final ParcelableResultReceiver createFromParcel(Parcel in) {
                return new ParcelableResultReceiver(in);
            }

            @Override
            public final ParcelableResultReceiver[] newArray(int size) {
                return new ParcelableResultReceiver[size];
            }
        };
    public ResultReceiver receiver;

    public ParcelableResultReceiver(final Parcel in) {
        final IBinder binder = in.readStrongBinder();
        // queryLocalInterface returns an object only when the binder's stub lives in this process
        // and was attached under this descriptor.
        final IInterface local = binder != null
                                     ? binder.queryLocalInterface(ResultReceiver.descriptor)
                                     : null;

        // A null binder yields a null receiver. writeToParcel later replaces it with a local stub.
        this.receiver = binder == null
                            ? null
                            : local instanceof ResultReceiver
                                    ? (ResultReceiver) local
                                    : new ResultReceiver.ResultReceiverStub.ResultReceiverProxy(binder);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // The lock ensures concurrent writes create at most one LocalResultReceiver, so every
        // parcel carries the same binder.
        synchronized (this) {
            if (this.receiver == null) {
                this.receiver = new LocalResultReceiver();
            }

            dest.writeStrongBinder(this.receiver.asBinder());
        }
    }

    /**
     * Does nothing by default. Subclasses override it to handle the code and optional Bundle
     * decoded by ResultReceiverStub.onTransact.
     */
    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    /**
     * Binder stub whose incoming results onTransact hands to the enclosing instance.
     */
    public final class LocalResultReceiver extends ResultReceiver.ResultReceiverStub {
        // Enclosing receiver that incoming results are delivered to
        final ParcelableResultReceiver outer;

        public LocalResultReceiver() {
            outer = ParcelableResultReceiver.this;
        }
    }
}
