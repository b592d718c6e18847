/*
 * A DataCharacter that also keeps a FinderPattern; value and checksumPortion go to the
 * DataCharacter constructor, and the pattern cannot be reassigned.
 */
package unnamed;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

public final class FinderDataCharacter extends DataCharacter {

  public final FinderPattern finderPattern;
  public int checksumPortion;

  public FinderDataCharacter(int value, int checksumPortion, FinderPattern finderPattern) {
    super(value, checksumPortion);
    this.finderPattern = finderPattern;
  }
}
