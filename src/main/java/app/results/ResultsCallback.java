package app.results;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

/** Receives updated Realm results (RealmResultsHandler actions 7 and 8). */
public interface ResultsCallback extends Function1<RealmResults, Object> {
}
