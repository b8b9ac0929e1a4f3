package app.coroutine;

import collections.CollectionUtils;

public enum SelectionResult {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED;

    /**
     * Built once from values(), so it keeps declaration order.
     */
    private static final enums.EntryList $ENTRIES = CollectionUtils.entriesOf(values());

    SelectionResult() {
    }
}
