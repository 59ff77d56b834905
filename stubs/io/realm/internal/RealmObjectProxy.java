// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy: the interface of Realm's generated
// proxy classes. The in-memory Realm stores the app's own entity instances and generates no proxies,
// so no stored object implements it; entity constructors test for it and call the context hook.
package io.realm.internal;

import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {
    void realm$injectObjectContext();
}
