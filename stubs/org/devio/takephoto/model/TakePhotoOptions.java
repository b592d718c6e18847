// Stand-in for takephoto's TakePhotoOptions (library not served). The stand-in always picks
// through the system picker, so withOwnGallery is kept but changes nothing.
package org.devio.takephoto.model;

public class TakePhotoOptions {
    public boolean withOwnGallery;

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setWithOwnGallery(boolean withOwnGallery) {
            options.withOwnGallery = withOwnGallery;
            return this;
        }

        public TakePhotoOptions create() { return options; }
    }
}
