package com.google.zxing.oned.rss.expanded.decoders;

public final class CharValueNode extends DecodedObject {

   public final char symbol;

   /**
    * Pairs a bit count, passed to DecodedObject, with one char symbol.
    */
   public CharValueNode(int bits, char symbol) {
      super(bits);
      this.symbol = symbol;
   }

}
