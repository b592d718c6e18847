package com.support;

import java.io.File;

/** Page checks; FileProvider hands over the file a page uploads (ListenerDispatcher kind 5). */
public final class PageChecker {
    private PageChecker() {
    }

    public interface FileProvider {
        File provideFile();
    }
}
