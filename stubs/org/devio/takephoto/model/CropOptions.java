// Stand-in for takephoto's CropOptions (library not served): the aspect to crop a picked picture
// to. The stand-in always crops in its own CropImageActivity.
package org.devio.takephoto.model;

import java.io.Serializable;

public class CropOptions implements Serializable {
    public int aspectX;
    public int aspectY;
    public boolean withOwnCrop;

    public static class Builder {
        private final CropOptions options = new CropOptions();

        public Builder setAspectX(int aspectX) {
            options.aspectX = aspectX;
            return this;
        }

        public Builder setAspectY(int aspectY) {
            options.aspectY = aspectY;
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            options.withOwnCrop = withOwnCrop;
            return this;
        }

        public CropOptions create() { return options; }
    }
}
