// Stand-in for datatransport's SynchronizationGuard.runCriticalSection on the event store.
package store;

import sync.SyncGuard;
import work.StoreEventTask;

public interface EventStore extends SyncGuard {
    void runGuarded(StoreEventTask task);
}
