package com.telmeno.core.deviceActivate;

import java.util.List;

/** The SDK server's package lists: black packages, test packages and app-store packages. */
public class BlackPkgBean {
    public List<String> pkgNames;
    public List<String> pkgNamesTest;
    public List<String> pkgNamesStore;
}
