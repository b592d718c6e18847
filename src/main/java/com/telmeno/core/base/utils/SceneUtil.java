package com.telmeno.core.base.utils;

import java.security.SecureRandom;

public final class SceneUtil {
    private static final SecureRandom RANDOM = new SecureRandom();

    private SceneUtil() {
    }

    /** A positive random id that tags one load request (CSJ's AdLoaderSeq). */
    public static int newRandomIdInt() {
        return RANDOM.nextInt(Integer.MAX_VALUE - 1) + 1;
    }
}
