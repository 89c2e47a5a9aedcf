// Stand-in for Realm (io.realm.internal.RealmObjectProxy), not the real library. Real Realm
// generates proxy subclasses of the entities; the in-memory store stores the entities themselves,
// so no class implements this.
package io.realm.internal;

public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
