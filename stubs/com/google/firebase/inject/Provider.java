// Stand-in for Firebase's inject Provider: a handle that handlers keep.
package com.google.firebase.inject;

public interface Provider {
}
