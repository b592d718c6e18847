package unnamed;

import com.chad.library.adapter.base.entity.SectionEntity;

public final class SectionTypeUtil {

    /**
     * Returns -99 for a header entry and -100 for a normal entry.
     */
    public static int sectionType(SectionEntity item) {
        // `item` must not be null, because `isHeader` is called on it directly.
        return item.isHeader() ? -99 : -100;
    }
}
