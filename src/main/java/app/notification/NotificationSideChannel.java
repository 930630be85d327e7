/*
 * Binder interface for a single call that hands a notification, with its name, id and tag, to
 * another component. Stub.asInterface returns the in-process object when the binder has one, and
 * otherwise wraps the binder in a Proxy. The Proxy writes the interface token and arguments into a
 * Parcel, sends it as transaction 1 without waiting for a reply, and recycles the Parcel.
 */
package app.notification;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {
    void sendNotification(String name, int id, String tag, Notification notification) throws RemoteException;

    public abstract class Stub extends Binder implements NotificationSideChannel {

        private static class Proxy implements NotificationSideChannel {
            private IBinder remote;

            Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public void sendNotification(String name, int id, String tag, Notification notification) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    // The token must be the same descriptor that asInterface queries and that the
                    // receiving side checks.
                    parcel.writeInterfaceToken("android.support.v4.app.INotificationSideChannel");
                    parcel.writeString(name);
                    parcel.writeInt(id);
                    parcel.writeString(tag);
                    // Writes a flag of 1 and then the notification, or just 0 when it is null, so
                    // the reader can tell the two apart.
                    ParcelUtils.writeParcelable(parcel, notification, 0);
                    // Flag 1 is IBinder.FLAG_ONEWAY: the call returns without waiting, and no
                    // reply Parcel is passed.
                    this.remote.transact(1, parcel, null, 1);
                } finally {
                    // The finally block returns the Parcel to the pool even when transact throws.
                    parcel.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }

        public static NotificationSideChannel asInterface(IBinder binder) {
            if (binder == null) {
                // A null binder gives null, not a Proxy.
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("android.support.v4.app.INotificationSideChannel");
            // queryLocalInterface finds an object only when the binder lives in this process;
            // otherwise calls go through the Proxy.
            return (localInterface == null || !(localInterface instanceof NotificationSideChannel)) ? new Proxy(binder) : (NotificationSideChannel) localInterface;
        }
    }


    // Writes a presence flag, then the parcelable itself when it is not null.
    class ParcelUtils {
        private static <T extends Parcelable> void writeParcelable(Parcel parcel, T parcelable, int flags) {
            if (parcelable != null) {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, flags);
                return;
            }
            parcel.writeInt(0);
        }
    }
}
