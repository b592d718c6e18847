package com.garsafen.chat.manager;

import com.garsafen.chat.bean.AiAlbumHomeBean;

/** Values the AI album and AI paint screens share while the app runs. */
public final class AiParamManger {
    /** The last album home answer (sample images and labels of the upload steps). */
    public static AiAlbumHomeBean mAiAlbumHomeBean;
    /** Set by "make again" on the album status screen: the album restarts at step 0. */
    public static boolean aiAlbumAgainMake;
    /** Points one single MJ drawing costs, from the paint config. */
    public static int mDrawSingleExpendIntegral;

    private AiParamManger() {
    }

    public static void setAiAlbumAgainMake(boolean againMake) {
        aiAlbumAgainMake = againMake;
    }
}
