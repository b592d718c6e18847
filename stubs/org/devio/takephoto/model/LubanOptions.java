// Stand-in for takephoto's LubanOptions (library not served): the bounds a compressed picture must
// fit, maxSize in KB and the sides in pixels (0 = unbounded).
package org.devio.takephoto.model;

public class LubanOptions {
    public int maxSize;
    public int maxWidth;
    public int maxHeight;

    public static class Builder {
        private final LubanOptions options = new LubanOptions();

        public Builder setMaxSize(int maxSize) {
            options.maxSize = maxSize;
            return this;
        }

        public Builder setMaxWidth(int maxWidth) {
            options.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(int maxHeight) {
            options.maxHeight = maxHeight;
            return this;
        }

        public LubanOptions create() { return options; }
    }
}
