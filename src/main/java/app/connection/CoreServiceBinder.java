/*
 * A Binder that hands a bound client the MainService instance given at construction, through its
 * public service field.
 */
package app.connection;

import android.os.Binder;

import com.samsung.accessory.hearablemgr.core.service.MainService;

public final class CoreServiceBinder extends Binder {

    public final MainService service;

    public CoreServiceBinder(final MainService service) {
        super();
        this.service = service;
    }
}
