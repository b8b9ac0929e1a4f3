// Stand-in for Firebase's LibraryVersionComponent: names its version extractor.
package com.google.firebase.platforminfo;

public class LibraryVersionComponent {
    public interface VersionExtractor {
        String extract(Object context);
    }
}
