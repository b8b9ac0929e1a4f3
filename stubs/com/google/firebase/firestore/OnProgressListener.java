// Stand-in for Firestore's OnProgressListener: told each progress value.
package com.google.firebase.firestore;

public interface OnProgressListener {
    void onProgress(Object progress);
}
