// Stand-in for Realm (io.realm.RealmResults): a live view of a query over the in-memory store,
// not the real library. Each read runs the query again, so it sees later commits.
package io.realm;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final RealmQuery<E> query;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    @Override
    public int size() {
        return query.matches().size();
    }

    @Override
    public E get(int location) {
        return query.matches().get(location);
    }

    /**
     * Throws when there are no results.
     */
    public E first() {
        List<E> matches = query.matches();
        if (matches.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return matches.get(0);
    }

    /**
     * Iterates over the results as they were when iteration started, as Realm does.
     */
    @Override
    public Iterator<E> iterator() {
        return query.matches().iterator();
    }

    public boolean deleteAllFromRealm() {
        Realm.checkInTransaction();
        List<E> matches = query.matches();
        Realm.objectsOf(query.clazz).removeAll(matches);
        return !matches.isEmpty();
    }
}
