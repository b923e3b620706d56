/*
 * A sequence whose iterator() builds a fresh iterator of one of six kinds, chosen by mode. Mode 0
 * ranges over a CharSequence source. Mode 1 wraps the source sequence's iterator with a new
 * HashSet. Mode 2 starts from a File root using a stack of steps. Modes 3 and 5 wrap the source
 * sequence's iterator. Mode 4 starts an Output in state -2. Each call builds its iterator from
 * scratch, so every pass begins with new state; the constructors set mode together with source and
 * transform.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Iterator;

public final class LazyIterable implements ElementSequence {
   public final int mode;
   public Object source;
   public Object transform;

   @Override
   public final Iterator iterator() {
      switch (this.mode) {
         case 0:
            RangeIterator rangeIterator = new RangeIterator();
            rangeIterator.owner = this;
            rangeIterator.state = -1;
            // The starting position comes from MathExt.clampInt over the source length.
            // currentStart and nextSearch both begin there, with state -1.
            rangeIterator.nextSearch = rangeIterator.currentStart = MathExt.clampInt(0, 0, ((CharSequence)this.source).length());
            // Orders the field stores above before the iterator is handed to the caller.
            VarHandle.storeStoreFence();
            return rangeIterator;
         case 1:
            Iterator sourceIterator = ((ElementSequence)this.source).iterator();
            StatefulIterator distinctIterator = new StatefulIterator(0);
            distinctIterator.cursor = sourceIterator;
            // Each iterator gets its own empty HashSet, so one pass never sees elements recorded
            // by an earlier pass.
            distinctIterator.context = new HashSet();
            VarHandle.storeStoreFence();
            return distinctIterator;
         case 2:
            StatefulIterator walkIterator = new StatefulIterator(1);
            walkIterator.context = this;
            ArrayDeque steps = new ArrayDeque();
            walkIterator.cursor = steps;
            File root = (File)this.source;
            // A directory root pushes a directory step and a regular file pushes a SingleFileStep.
            // A root that is neither, such as a missing path, pushes nothing and sets status 2.
            if (root.isDirectory()) {
               steps.push(walkIterator.directoryStep(root));
            } else if (root.isFile()) {
               root.getClass();
               WalkStep fileStep = new SingleFileStep();
               fileStep.file = root;
               steps.push(fileStep);
            } else {
               walkIterator.status = 2;
            }

            VarHandle.storeStoreFence();
            return walkIterator;
         case 3:
            SequenceIterator sequenceIterator = new SequenceIterator(1);
            sequenceIterator.owner = this;
            sequenceIterator.inner = ((ElementSequence)this.source).iterator();
            VarHandle.storeStoreFence();
            return sequenceIterator;
         case 4:
            Output output = new Output(0);
            output.owner = this;
            // Mode 4 reads neither source nor transform here.
            output.state = -2;
            VarHandle.storeStoreFence();
            return output;
         default:
            MappingIterator mappingIterator = new MappingIterator();
            mappingIterator.owner = this;
            mappingIterator.inner = ((ElementSequence)this.source).iterator();
            VarHandle.storeStoreFence();
            return mappingIterator;
      }
   }

   /**
    * Leaves source and transform null. They must be set before iterator() for every mode that
    * reads source.
    */
   public LazyIterable(int mode) {
      this.mode = mode;
   }

   /**
    * Fixes mode 5. A null source throws NullPointerException through getClass, but transform is
    * not checked.
    */
   public LazyIterable(ElementSequence source, Function1 transform) {
      this.mode = 5;
      source.getClass();
      this.source = source;
      this.transform = transform;
   }

   /**
    * Fixes mode 0 for a CharSequence source, which must be non-null.
    */
   public LazyIterable(CharSequence source, Function2 transform) {
      this.mode = 0;
      source.getClass();
      this.source = source;
      this.transform = transform;
   }
}
