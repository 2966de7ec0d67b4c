package app.core;

/* left out: a copy of library internals that no app code calls
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.dashboard.ProfileCallbackAdapter;
*/
import app.dashboard.ProfileListener;
import app.dashboard.StringPair;
/* left out: a copy of library internals that no app code calls
import app.provider.EventContext;
import app.version.LibraryVersion;
import app.version.VersionProvider;

import collection.CompactMap;
import components.ComponentSource;
import components.Factory;
import events.PayloadError;
import app.instanceid.DirectExecutor;
import persistence.EventMetadata;
import persistence.EventStore;
import persistence.EventTask;
import persistence.StoredEvent;
import popup.DropdownPopupState;
import scheduling.EventStoreHolder;
import synchronization.TaskRunner;
import tasks.ResultHandler;
import app.tasks.Task;
import tasks.TaskListener;
*/

import com.samsung.accessory.hearablemgr.module.settings.CustomSaSettingsMenuItem;
import com.samsung.accessory.hearablemgr.module.settings.SettingsActivity;
/* left out: a copy of library internals that no app code calls
import com.samsung.scsp.common.Holder;
import com.samsung.scsp.error.FaultBarrier;
import com.samsung.scsp.framework.core.DefaultErrorListener;
import com.samsung.scsp.framework.core.ScspException;
import com.samsung.scsp.framework.core.api.AbstractApiControl;
import com.samsung.scsp.framework.core.decorator.AbstractDecorator;
import com.samsung.scsp.framework.core.network.HttpRequest;
import com.samsung.scsp.framework.core.network.okhttp.OkHttpNetworkImpl;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
*/

// Shared callback implementation; kind selects which behaviour each method runs.
// The other callbacks merged into this class (Firebase Messaging, transport-runtime event store, Firebase components and cloud SDK internals) were removed: their real libraries serve them.
public final class MultiTask implements ProfileListener {
    /**
     * Set once in the constructor. Each interface method casts target and payload to the types its
     * kind expects, so a mismatched kind fails with a ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public MultiTask(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
/* left out: a copy of library internals that no app code calls
    public Object handleResult(Task task) {
        switch (this.kind) {
            case 1:
                // Only a result of 402 starts delivery through CacheFiles and chains onto it. Any
                // other result passes the original task through unchanged.
                if (((Integer) task.getResult()).intValue() == 402) {
                    return CacheFiles.deliver((Context) this.target, (Intent) this.payload).continueWith(new DirectExecutor(1), new ProfileCallbackAdapter(1));
                }
                return task;
            default:
                CacheFiles cacheFiles = (CacheFiles) this.target;
                String str = (String) this.payload;
                // The pending entry for this key is removed while holding the CacheFiles monitor.
                // The task is returned as is, so its result or failure reaches the next step
                // untouched.
                synchronized (cacheFiles) {
                    ((CompactMap) cacheFiles.pending).remove(str);
                }
                return task;
        }
    }

    @Override
    public Object runTask() {
        switch (this.kind) {
            case 6:
                EventStore eventStore = (EventStore) ((EventStoreHolder) this.target).eventStore;
                Iterable<Long> iterable = (Iterable) this.payload;
                // An empty id list skips the statement, so no DELETE runs at all.
                if (iterable.iterator().hasNext()) {
                    eventStore.getDatabase().compileStatement("DELETE FROM events WHERE _id in " + EventStore.toIdList(iterable)).execute();
                }
                return null;
            default:
                EventStoreHolder eventStoreHolder = (EventStoreHolder) this.target;
                // Every entry is recorded as a drop with reason INVALID_PAYLOD, passing the
                // entry's integer value and its string key. An empty map records nothing.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.payload).entrySet()) {
                    ((EventStore) eventStoreHolder.dropRecorder).recordDropped(((Integer) entry.getValue()).intValue(), PayloadError.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override
*/
    public void accept(Object obj) {
        StringPair stringPair = (StringPair) obj;
        SettingsActivity settingsActivity = (SettingsActivity) this.target;
        // A destroyed or finishing activity gets no update. Otherwise the view work is posted to
        // the UI thread, since views may only be touched there.
        if (settingsActivity.isDestroyed() || settingsActivity.isFinishing()) {
            return;
        }
        settingsActivity.runOnUiThread(new UiTask(settingsActivity, (CustomSaSettingsMenuItem) this.payload, stringPair, 1));
    }

/* left out: a copy of library internals that no app code calls
    @Override
    public Object apply(Object obj) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        EventStore eventStore = (EventStore) this.target;
        ArrayList arrayList = new ArrayList();
        EventContext eventContext = (EventContext) this.payload;
        // Without a stored context id no events are read, and the result is an empty list. Reads
        // are capped at config.pageSize rows.
        Long eventContextId = EventStore.findContextId(sQLiteDatabase, eventContext);
        if (eventContextId != null) {
            EventStore.readCursor(sQLiteDatabase.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{eventContextId.toString()}, null, null, null, String.valueOf(eventStore.config.pageSize)), new OptionViewHolder(eventStore, arrayList, eventContext, 3));
        }
        HashMap hashMap = new HashMap();
        // For example, events 4 and 7 give "event_id IN (4,7)". With no events this becomes
        // "event_id IN ()", which SQLite accepts and which matches no rows.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < arrayList.size(); i++) {
            sb.append(((StoredEvent) arrayList.get(i)).id);
            if (i < arrayList.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor query = sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        // Metadata rows are grouped by event id. The cursor is closed even if a read throws.
        try {
            while (query.moveToNext()) {
                long eventId = query.getLong(0);
                Set set = (Set) hashMap.get(eventId);
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(eventId, set);
                }
                set.add(new EventMetadata(query.getString(1), query.getString(2)));
            }
        } finally {
            query.close();
        }
        ListIterator listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
            StoredEvent storedEvent = (StoredEvent) listIterator.next();
            // An event with metadata is replaced in place by a rebuilt copy with the same id and
            // context plus each name/value pair. Events without metadata keep their original
            // object, and list order is kept.
            if (hashMap.containsKey(storedEvent.id)) {
                DropdownPopupState builder = storedEvent.event.toBuilder();
                long id = storedEvent.id;
                for (EventMetadata eventMetadata : (Set<EventMetadata>) hashMap.get(id)) {
                    builder.put(eventMetadata.name, eventMetadata.value);
                }
                listIterator.set(new StoredEvent(id, storedEvent.context, builder.build()));
            }
        }
        return arrayList;
    }

    @Override
    public Object createInfo(ComponentSource container) {
        // The target string is paired with the version the provider reports for the Context taken
        // from the container.
        return new LibraryVersion((String) this.target, ((VersionProvider) this.payload).getVersion((Context) container.get(Context.class)));
    }

    @Override
    public void forwardIntent(Task task) {
        ((NotificationService) this.target).finishIntent((Intent) this.payload);
    }

    @Override
    public void run() throws IOException, NoSuchMethodException {
        // Kinds 9, 10 and 11 each pick a specific call. Every other kind falls to the default
        // branch, so a new kind needs its own case before default.
        switch (this.kind) {
            case 9:
                DefaultErrorListener.a((Holder) this.target, (InputStream) this.payload);
                return;
            case 10:
                AbstractApiControl.a((AbstractApiControl) this.target, (Class) this.payload);
                return;
            case 11:
                AbstractDecorator.e((AbstractDecorator) this.target, (Class) this.payload);
                return;
            default:
                OkHttpNetworkImpl.b((HttpRequest) this.target, (ScspException) this.payload);
                return;
        }
    }
*/
}
