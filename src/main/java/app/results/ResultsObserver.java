package app.results;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

/** Receives updated Realm results (RealmResultsHandler's other actions). */
public interface ResultsObserver extends Function1<RealmResults, Object> {
}
