/*
 * Holds a decoded value plus two integers. The constructor throws FormatException when either
 * integer falls outside 0 to 10, so every instance carries values in that range.
 */
package com.google.zxing.oned.rss.expanded.decoders;

import com.google.zxing.FormatException;

public final class BoundedVersion extends DecodedObject {
   public final int boundedFirst;
   public final int boundedSecond;

   public BoundedVersion(final int value, final int first, final int second) throws FormatException {
      super(value);
      if (first >= 0 && first <= 10 && second >= 0 && second <= 10) {
         this.boundedFirst = first;
         this.boundedSecond = second;
      } else {
         throw FormatException.getFormatInstance();
      }
   }

}
