// Stand-in for Google Play services app indexing (com.google.android.gms.appindexing.AppIndex), not served by
// any registry: only the API token that GoogleApiClient.Builder.addApi takes; nothing is indexed.
package com.google.android.gms.appindexing;

public final class AppIndex {

    public static final Object API = new Object();

    private AppIndex() {
    }
}
