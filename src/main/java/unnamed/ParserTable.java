/*
 * Builds 32 shared parser properties once, during class initialization, each from a two-argument
 * function and a one-argument function. Keys.create makes the 22 PropertyKey fields, and
 * newOperator makes the 10 PairedProperty fields. applyOrFalse is a helper that maps a value and
 * returns Boolean.FALSE when there is nothing to return.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.lang.invoke.VarHandle;

public abstract class ParserTable {
   public static final PropertyKey parser01;
   public static final PropertyKey parser02;
   public static final PropertyKey parser03;
   public static final PropertyKey parser04;
   public static final PropertyKey parser05;
   public static final PropertyKey parser06;
   public static final PropertyKey parser07;
   public static final PropertyKey parser08;
   public static final PropertyKey parser09;
   public static final PropertyKey parser10;
   public static final PropertyKey parser11;
   public static final PropertyKey parser12;
   public static final PropertyKey parser13;
   public static final PropertyKey parser14;
   public static final PropertyKey parser15;
   public static final PropertyKey parser16;
   public static final PropertyKey parser17;
   public static final PairedProperty parser18;
   public static final PairedProperty parser19;
   public static final PairedProperty parser20;
   public static final PairedProperty parser21;
   public static final PropertyKey parser22;
   public static final PropertyKey parser23;
   public static final PairedProperty parser24;
   public static final PairedProperty parser25;
   public static final PairedProperty parser26;
   public static final PropertyKey parser27;
   public static final PropertyKey parser28;
   public static final PropertyKey parser29;
   public static final PairedProperty parser30;
   public static final PairedProperty parser31;
   public static final PairedProperty parser32;

   static {
      // The int passed to each wrapper selects a branch inside that shared class. Here
      // BiFunctionCase uses 0 to 22, BiFunctionDelegate 22 to 29, MapperCase 3 to 29 and Converter
      // 0 to 3, each number once per class. Changing or swapping a number rewires which branch a
      // property runs.
      parser01 = Keys.create(new BiFunctionDelegate(22), new MapperCase(4));
      parser02 = Keys.create(new BiFunctionDelegate(29), new MapperCase(16));
      parser03 = Keys.create(new BiFunctionCase(11), new MapperCase(28));
      parser04 = Keys.create(new BiFunctionCase(18), new Converter(0));
      parser05 = Keys.create(new BiFunctionCase(20), new Converter(1));
      parser06 = Keys.create(new BiFunctionDelegate(27), new MapperCase(13));
      parser07 = Keys.create(new BiFunctionCase(8), new MapperCase(24));
      parser08 = Keys.create(new BiFunctionCase(19), new Converter(2));
      parser09 = Keys.create(new BiFunctionCase(21), new Converter(3));
      parser10 = Keys.create(new BiFunctionCase(22), new MapperCase(3));
      parser11 = Keys.create(new BiFunctionDelegate(23), new MapperCase(5));
      parser12 = Keys.create(new BiFunctionDelegate(24), new MapperCase(6));
      parser13 = Keys.create(new BiFunctionDelegate(25), new MapperCase(7));
      parser14 = Keys.create(new BiFunctionDelegate(26), new MapperCase(8));
      parser15 = Keys.create(new BiFunctionDelegate(28), new MapperCase(9));
      parser16 = Keys.create(new BiFunctionCase(0), new MapperCase(10));
      parser17 = Keys.create(new BiFunctionCase(1), new MapperCase(11));
      // The only property built from the shared PairLambda and SingleLambda instances instead of
      // numbered wrappers.
      parser18 = newOperator(PairLambda.instance, SingleLambda.instance);
      parser19 = newOperator(new BiFunctionCase(2), new MapperCase(12));
      parser20 = newOperator(new BiFunctionCase(3), new MapperCase(14));
      parser21 = newOperator(new BiFunctionCase(4), new MapperCase(15));
      parser22 = Keys.create(new BiFunctionCase(5), new MapperCase(17));
      parser23 = Keys.create(new BiFunctionCase(6), new MapperCase(18));
      parser24 = newOperator(new BiFunctionCase(7), new MapperCase(19));
      parser25 = newOperator(new BiFunctionCase(9), new MapperCase(20));
      parser26 = newOperator(new BiFunctionCase(10), new MapperCase(21));
      parser27 = Keys.create(new BiFunctionCase(12), new MapperCase(22));
      parser28 = Keys.create(new BiFunctionCase(13), new MapperCase(23));
      parser29 = Keys.create(new BiFunctionCase(14), new MapperCase(25));
      parser30 = newOperator(new BiFunctionCase(15), new MapperCase(26));
      parser31 = newOperator(new BiFunctionCase(16), new MapperCase(27));
      parser32 = newOperator(new BiFunctionCase(17), new MapperCase(29));
   }

   /**
    * Stores the merger and mapper in a new PairedProperty. The fence keeps both writes ordered
    * before any later store that publishes the property.
    */
   public static final PairedProperty newOperator(Function2 merger, Function1 mapper) {
      PairedProperty property = new PairedProperty();
      property.merger = merger;
      property.mapper = mapper;
      VarHandle.storeStoreFence();
      return property;
   }

   /**
    * A null value skips the mapper entirely, and a mapper that returns null also gives
    * Boolean.FALSE. For example, "x" mapped to 5 returns 5, while "x" mapped to null returns
    * FALSE. A mapper that itself returns FALSE cannot be told apart from the no-value case.
    */
   public static final Object applyOrFalse(Object value, ValueMapper valueMapper, MapContext context) {
      if (value != null) {
         Object mapped = valueMapper.apply(context, value);
         if (mapped != null) {
            return mapped;
         }
      }

      return Boolean.FALSE;
   }
}
