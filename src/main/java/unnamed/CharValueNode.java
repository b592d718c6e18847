package unnamed;

public final class CharValueNode extends ValueNode {

   public final char symbol;

   /**
    * Pairs a bit count, passed to ValueNode, with one char symbol.
    */
   public CharValueNode(int bits, char symbol) {
      super(bits);
      this.symbol = symbol;
   }

}
