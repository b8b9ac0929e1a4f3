// Stand-in for Firestore's LoadBundleTaskProgress: a progress value passed on as is.
package com.google.firebase.firestore;

public class LoadBundleTaskProgress {
}
