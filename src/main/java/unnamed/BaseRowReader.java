/*
 * Decodes one-dimensional UPC/EAN barcodes row by row. decode hands the image to a ZXing
 * OneDReader whose decodeRow calls back into this class. decodeRow looks for a start guard with
 * enough white space before it. The subclass's decodeMiddle then reads the digits, and
 * decodeRowWithStart checks the end guard, the length and the check digit before building the
 * Result. decodeDigit and findGuardPattern are the shared width matchers; CachedException and
 * ZXing's FormatException are converted into each other at the adapter boundary.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.OneDReader;
import java.util.Map;

// ZXing's UPCEANReader; row scanning and pattern matching hand on to ZXing's OneDReader
public abstract class BaseRowReader {
   static final int[] START_END_PATTERN = {1, 1, 1};
   public static final int[] MIDDLE_PATTERN = {1, 1, 1, 1, 1};
   public static final int[][] L_PATTERNS = {{3, 2, 1, 1}, {2, 2, 2, 1}, {2, 1, 2, 2}, {1, 4, 1, 1}, {1, 1, 3, 2}, {1, 2, 3, 1}, {1, 1, 1, 4}, {1, 3, 1, 2}, {1, 2, 1, 3}, {3, 1, 1, 2}};
   /**
    * Filled by the static block: indexes 0 to 9 hold the L patterns and index i+10 holds pattern i
    * reversed, so a match of 10 or more marks a reversed digit.
    */
   public static final int[][] L_AND_G_PATTERNS = new int[20][];

   static {
      for (int i = 0; i < 10; i++) {
         L_AND_G_PATTERNS[i] = L_PATTERNS[i];
         int[] g = new int[4];
         for (int j = 0; j < 4; j++) {
            g[j] = L_PATTERNS[i][3 - j];
         }
         L_AND_G_PATTERNS[i + 10] = g;
      }
   }

   /**
    * Lets OneDReader drive the row scan while decodeRow goes back to the owning reader, and
    * exposes OneDReader's protected static helpers to this class.
    */
   private static final class Matcher extends OneDReader {
      final BaseRowReader reader;

      Matcher(BaseRowReader reader) {
         this.reader = reader;
      }

      @Override
      public Result decodeRow(int rowNumber, BitArray row, Map hints) throws NotFoundException, ChecksumException, FormatException {
         try {
            return this.reader.decodeRow(rowNumber, row, hints);
         } catch (CachedException e) {
            throw FormatException.getFormatInstance();
         }
      }

      static float variance(int[] counters, int[] pattern) {
         return patternMatchVariance(counters, pattern, 0.7F);
      }

      static void record(BitArray row, int start, int[] counters) throws NotFoundException {
         recordPattern(row, start, counters);
      }
   }

   /**
    * Appends the digits after startRange to result and returns the offset where the end guard
    * search begins.
    */
   public abstract int decodeMiddle(BitArray row, int[] startRange, StringBuilder result) throws NotFoundException;

   public abstract BarcodeFormat getBarcodeFormat();

   public Result decode(BinaryBitmap image, Map hints) throws NotFoundException, CachedException {
      try {
         return new Matcher(this).decode(image, hints);
      } catch (FormatException e) {
         throw CachedException.getInstance();
      }
   }

   public Result decodeRow(int rowNumber, BitArray row, Map hints) throws NotFoundException, CachedException, ChecksumException {
      int[] counters = new int[3];
      int next = 0;
      while (true) {
         int[] start = findGuardPattern(row, next, false, START_END_PATTERN, counters);
         // The next search starts after this guard, so a guard without a quiet zone is skipped,
         // not retried; the loop ends by returning or by findGuardPattern throwing at the row's
         // end.
         next = start[1];
         // The quiet zone must be as wide as the guard: a guard at 10..13 gives 7, and 7..10 must
         // be all white.
         int quietStart = 2 * start[0] - start[1];
         if (quietStart >= 0 && row.isRange(quietStart, start[0], false)) {
            return decodeRowWithStart(rowNumber, row, start, hints);
         }
         // findGuardPattern adds to the counters, so they are zeroed before each new search.
         java.util.Arrays.fill(counters, 0);
      }
   }

   public Result decodeRowWithStart(int rowNumber, BitArray row, int[] startRange, Map hints) throws NotFoundException, CachedException, ChecksumException {
      StringBuilder text = new StringBuilder(20);
      int[] endRange = decodeEnd(row, decodeMiddle(row, startRange, text));
      int end = endRange[1];
      // The same mirroring applies after the end guard: a guard at 90..93 needs 93..96 white,
      // inside the row.
      int quietEnd = 2 * end - endRange[0];
      if (quietEnd >= row.getSize() || !row.isRange(end, quietEnd, false)) {
         throw NotFoundException.getNotFoundInstance();
      }
      String s = text.toString();
      // Text shorter than eight characters is rejected before the checksum is tried.
      if (s.length() < 8) {
         throw CachedException.getInstance();
      }
      if (!checkChecksum(s)) {
         throw ChecksumException.getChecksumInstance();
      }
      // Each result point sits at the middle of its guard, on this row's y.
      ResultPoint left = new ResultPoint((startRange[0] + startRange[1]) / 2.0F, rowNumber);
      ResultPoint right = new ResultPoint((endRange[0] + endRange[1]) / 2.0F, rowNumber);
      return new Result(s, null, new ResultPoint[]{left, right}, getBarcodeFormat());
   }

   // the standard UPC/EAN check digit: digits weighted 3 and 1 from the right
   public boolean checkChecksum(String text) throws CachedException {
      int length = text.length();
      if (length == 0) {
         return false;
      }
      int sum = 0;
      for (int i = length - 2; i >= 0; i--) {
         int digit = text.charAt(i) - '0';
         if (digit < 0 || digit > 9) {
            throw CachedException.getInstance();
         }
         // For "123": 3*2 + 1 = 7, and (1000-7)%10 = 3, which equals the last digit, so the check
         // passes.
         sum += (length - i) % 2 == 0 ? 3 * digit : digit;
      }
      // A non-digit last character gives -1 from Character.digit, so the result is false instead
      // of an exception.
      return (1000 - sum) % 10 == Character.digit(text.charAt(length - 1), 10);
   }

   public int[] decodeEnd(BitArray row, int endStart) throws NotFoundException {
      return findGuardPattern(row, endStart, false, START_END_PATTERN, new int[3]);
   }

   public static int decodeDigit(BitArray row, int[] counters, int rowOffset, int[][] patterns) throws NotFoundException {
      Matcher.record(row, rowOffset, counters);
      // Only a variance below 0.48 counts. The lowest wins, and its index into patterns is
      // returned.
      float best = 0.48F;
      int bestMatch = -1;
      for (int i = 0; i < patterns.length; i++) {
         float variance = Matcher.variance(counters, patterns[i]);
         if (variance < best) {
            best = variance;
            bestMatch = i;
         }
      }
      if (bestMatch < 0) {
         throw NotFoundException.getNotFoundInstance();
      }
      return bestMatch;
   }

   public static int[] findGuardPattern(BitArray row, int rowOffset, boolean whiteFirst, int[] pattern, int[] counters) throws NotFoundException {
      int width = row.getSize();
      // The scan starts at the first pixel of the pattern's first colour.
      rowOffset = whiteFirst ? row.getNextUnset(rowOffset) : row.getNextSet(rowOffset);
      int position = 0;
      int patternStart = rowOffset;
      boolean isWhite = whiteFirst;
      for (int x = rowOffset; x < width; x++) {
         if (row.get(x) != isWhite) {
            counters[position]++;
            continue;
         }
         // Once every run is counted, the window either matches or slides by one bar and one
         // space, which keeps the colour order aligned.
         if (position == pattern.length - 1) {
            if (Matcher.variance(counters, pattern) < 0.48F) {
               return new int[]{patternStart, x};
            }
            // For failing counters {2,1,1}, patternStart moves 3 pixels. The last run becomes
            // counters[0], and the current pixel starts counters[1], giving {1,1,0}.
            patternStart += counters[0] + counters[1];
            System.arraycopy(counters, 2, counters, 0, position - 1);
            counters[position - 1] = 0;
            counters[position] = 0;
            position--;
         } else {
            position++;
         }
         counters[position] = 1;
         isWhite = !isWhite;
      }
      throw NotFoundException.getNotFoundInstance();
   }
}
