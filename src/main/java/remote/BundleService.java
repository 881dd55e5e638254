/*
 * Defines a Binder interface with one call, transactBundle, that sends an optional Bundle and
 * returns an optional Bundle, using transaction code 1 on both sides. BundleServiceStub decodes
 * incoming calls and passes them to the local transactBundle, and BundleServiceProxy encodes calls
 * to a remote IBinder. Each Bundle travels as an int marker (0 for null, 1 otherwise) followed by
 * its contents, and both sides must keep that layout in step.
 */
package remote;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BinderBase;
import binder.ProxyBase;
import binder.TransactionFlags;

public interface BundleService extends IInterface {

    public Bundle transactBundle(final Bundle bundle) throws RemoteException;

    public abstract static class BundleServiceStub extends BinderBase implements BundleService {

        public static final int DEFAULT_VALUE = 0;

        @Override
        public final boolean onTransact(final int code, final Parcel data, final Parcel reply) throws RemoteException {
            // Other codes return false, so the call is reported as not handled.
            if (code == 1) {
                final int flags = TransactionFlags.DEFAULT;
                // A 0 marker means null was sent and no Bundle data follows; otherwise the Bundle
                // is read from the same parcel.
                final var bundle = this.transactBundle(data.readInt() == 0 ? null : (Bundle) Bundle.CREATOR.createFromParcel(data));
                // Must come before the payload, because the proxy calls readException before it
                // reads the marker.
                reply.writeNoException();
                if (bundle == null) {
                    reply.writeInt(0);
                } else {
                    reply.writeInt(1);
                    bundle.writeToParcel(reply, 1);
                }

                return true;
            }

            return false;
        }

        public static final class BundleServiceProxy extends ProxyBase implements BundleService {

            public BundleServiceProxy(final IBinder iBinder) {
                super(iBinder);
            }

            @Override
            public final Bundle transactBundle(final Bundle bundle) throws RemoteException {
                final var data = Parcel.obtain();
                data.writeInterfaceToken(descriptor);
                final int flags = TransactionFlags.DEFAULT;
                data.writeInt(1);
                // The bundle must be non-null: marker 1 is written unconditionally and
                // writeToParcel is called on it directly.
                bundle.writeToParcel(data, 0);

                final var reply = Parcel.obtain();
                try {
                    // Flag 0 makes a two-way call that waits for the reply; readException rethrows
                    // an exception the remote side wrote into the reply.
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                } catch (final RuntimeException | RemoteException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }

                // Read before recycling, since a recycled parcel must not be used again.
                final var readData = reply.readInt() == 0 ? null : (Bundle) Bundle.CREATOR.createFromParcel(reply);
                reply.recycle();
                return readData;
            }
        }
    }
}
