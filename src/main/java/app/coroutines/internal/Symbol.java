package app.coroutines.internal;

/**
 * A named marker object; toString gives its name.
 */
public final class Symbol {
   public final String symbol;

   public Symbol(String symbol) {
      this.symbol = symbol;
   }

   @Override
   public String toString() {
      // Equality is identity, so two Symbols with the same name still differ.
      return this.symbol;
   }
}
