// Stand-in for Realm (io.realm.RealmObject): base of the stored entities in the in-memory store,
// not the real library.
package io.realm;

public abstract class RealmObject {

    public final void deleteFromRealm() {
        Realm.checkInTransaction();
        if (!Realm.objectsOf(getClass()).remove(this)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
    }
}
