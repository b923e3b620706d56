/*
 * A ZXing row reader for four product barcode variants, chosen by the constructor argument.
 * Variants 0 and 2 decode the digit block between the guards themselves. Variant 1 also checks its
 * own end guard and expands its digits before the checksum. Variant 3 holds an EAN-13 reader and
 * passes each of its results through toUpcA. counterOrDelegate is a four-counter scratch array for
 * variants 0 to 2 and the delegate reader for variant 3. decodeMiddle reuses that array on every
 * call, so one instance must not decode two rows at once.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.BitArray;
import java.util.Map;

// variant 0 reads EAN-13, 1 UPC-E, 2 EAN-8 and 3 UPC-A through a delegate reader
public final class UpcEanReader extends BaseRowReader {
   public final int variant;
   public Object counterOrDelegate;
   // parity patterns of the six left digits that encode the leading digit
   public static final int[] FIRST_DIGIT_PARITIES = new int[]{0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
   /**
    * Six unit-width elements that decodeEnd searches for after the UPC-E digits.
    */
   public static final int[] END_PATTERN = new int[]{1, 1, 1, 1, 1, 1};
   // parity patterns that encode number system 0 or 1 together with the check digit
   public static final int[][] NUMBER_SYSTEM_PARITIES = new int[][]{{56, 52, 50, 49, 44, 38, 35, 42, 41, 37}, {7, 11, 13, 14, 19, 25, 28, 21, 22, 26}};

   public UpcEanReader(int variant) {
      // Any value outside 1 to 3 takes the default branch and gets a counter array, like variant
      // 0.
      this.variant = variant;
      switch(variant) {
      default:
         this.counterOrDelegate = new int[4];
         break;
      case 1:
         this.counterOrDelegate = new int[4];
         break;
      case 2:
         this.counterOrDelegate = new int[4];
         break;
      case 3:
         this.counterOrDelegate = new UpcEanReader(0);
      }
   }

   @Override
   public boolean checkChecksum(String text) throws CachedException {
      // Only variant 1 rewrites the text; every other variant hands it to the base check
      // unchanged.
      switch(this.variant) {
      default:
         return super.checkChecksum(text);
      case 1:
         // expands the UPC-E digits to their UPC-A form before checking
         char[] digits = new char[6];
         // Takes characters 1 to 6, the data digits after the number system digit, so text needs
         // at least seven characters.
         text.getChars(1, 7, digits, 0);
         StringBuilder builder = new StringBuilder(12);
         builder.append(text.charAt(0));
         char last = digits[5];
         // Last data digit 0, 1 or 2 example: text "04252614" has digits "425261"; the result is
         // "0" + "42" + "1" + "0000" + "526", with "4" appended below, giving "042100005264". Last
         // digit 3 example: digits "123453" give "0" + "123" + "00000" + "45".
         switch(last) {
         default:
            builder.append(digits, 0, 5);
            builder.append("0000");
            builder.append(last);
            break;
         case '3':
            builder.append(digits, 0, 3);
            builder.append("00000");
            builder.append(digits, 3, 2);
            break;
         case '4':
            builder.append(digits, 0, 4);
            builder.append("00000");
            builder.append(digits[4]);
            break;
         case '0':
         case '1':
         case '2':
            builder.append(digits, 0, 2);
            builder.append(last);
            builder.append("0000");
            builder.append(digits, 2, 3);
         }

         // Without an eighth character, no check digit is appended and the base check receives 11
         // digits.
         if (text.length() >= 8) {
            builder.append(text.charAt(7));
         }

         return super.checkChecksum(builder.toString());
      case 2:
      case 3:
      }

      return super.checkChecksum(text);
   }

   @Override
   public Result decode(BinaryBitmap image, Map hints) throws NotFoundException, CachedException {
      switch(this.variant) {
      default:
         return super.decode(image, hints);
      case 3:
         // The EAN-13 delegate does the decoding; only results with a leading zero survive the
         // conversion.
         return toUpcA(((UpcEanReader)this.counterOrDelegate).decode(image, hints));
      }
   }

   @Override
   public Result decodeRow(int rowNumber, BitArray row, Map hints) throws NotFoundException, CachedException, ChecksumException {
      switch(this.variant) {
      default:
         return super.decodeRow(rowNumber, row, hints);
      case 3:
         return toUpcA(((UpcEanReader)this.counterOrDelegate).decodeRow(rowNumber, row, hints));
      }
   }

   @Override
   public final int decodeMiddle(BitArray row, int[] startRange, StringBuilder result) throws NotFoundException {
      // Fills result with the decoded digits and returns the row offset just past the last one.
      // The default case hands variant 3's call to its delegate.
      int variant = this.variant;
      int[][] lAndGPatterns = BaseRowReader.L_AND_G_PATTERNS;
      int[] middlePattern = BaseRowReader.MIDDLE_PATTERN;
      int[][] lPatterns = BaseRowReader.L_PATTERNS;
      switch(variant) {
      default:
         return ((UpcEanReader)this.counterOrDelegate).decodeMiddle(row, startRange, result);
      case 1: {
         int[] counters = (int[])this.counterOrDelegate;
         // The shared counters are cleared at the start of each call, because decodeDigit fills
         // them while matching.
         counters[0] = 0;
         counters[1] = 0;
         counters[2] = 0;
         counters[3] = 0;
         int end = row.getSize();
         int rowOffset = startRange[1];
         int lgPatternFound = 0;
         // Stops after six digits or at the row end; each digit advances rowOffset by the sum of
         // its four counters.
         for (int x = 0; x < 6 && rowOffset < end; x++) {
            int bestMatch = BaseRowReader.decodeDigit(row, counters, rowOffset, lAndGPatterns);
            // Matches at 10 to 19 are the G-pattern forms of digits 0 to 9, so % 10 gives the
            // digit.
            result.append((char)(bestMatch % 10 + 48));
            for (int counter : counters) {
               rowOffset += counter;
            }

            // a G pattern digit sets its bit, counted from the left
            if (bestMatch >= 10) {
               // Example: position x = 0 sets bit 32; G digits at positions 1 and 3 give 16 | 4 =
               // 20.
               lgPatternFound |= 1 << 5 - x;
            }
         }

         // The parity value is searched in both rows. The row index is prepended as the number
         // system digit, and the column index is appended as the check digit. If nothing matches,
         // NotFoundException is thrown.
         for (int numberSystem = 0; numberSystem <= 1; numberSystem++) {
            for (int digit = 0; digit < 10; digit++) {
               if (lgPatternFound == NUMBER_SYSTEM_PARITIES[numberSystem][digit]) {
                  result.insert(0, (char)(numberSystem + 48));
                  result.append((char)(digit + 48));
                  return rowOffset;
               }
            }
         }

         throw NotFoundException.getNotFoundInstance();
      }
      case 2: {
         int[] counters = (int[])this.counterOrDelegate;
         counters[0] = 0;
         counters[1] = 0;
         counters[2] = 0;
         counters[3] = 0;
         int end = row.getSize();
         int rowOffset = startRange[1];
         // Reads four L-pattern digits, finds the middle guard starting from white, and then reads
         // four more digits from the guard's end offset.
         for (int x = 0; x < 4 && rowOffset < end; x++) {
            result.append((char)(BaseRowReader.decodeDigit(row, counters, rowOffset, lPatterns) + 48));
            for (int counter : counters) {
               rowOffset += counter;
            }
         }

         int middleEnd = BaseRowReader.findGuardPattern(row, rowOffset, true, middlePattern, new int[5])[1];
         for (int x = 0; x < 4 && middleEnd < end; x++) {
            result.append((char)(BaseRowReader.decodeDigit(row, counters, middleEnd, lPatterns) + 48));
            for (int counter : counters) {
               middleEnd += counter;
            }
         }

         return middleEnd;
      }
      case 0:
      }

      int[] counters = (int[])this.counterOrDelegate;
      counters[0] = 0;
      counters[1] = 0;
      counters[2] = 0;
      counters[3] = 0;
      int end = row.getSize();
      int rowOffset = startRange[1];
      int lgPatternFound = 0;
      // Same left-half decoding as variant 1: six digits, with L or G parity recorded bit by bit.
      for (int x = 0; x < 6 && rowOffset < end; x++) {
         int bestMatch = BaseRowReader.decodeDigit(row, counters, rowOffset, lAndGPatterns);
         result.append((char)(bestMatch % 10 + 48));
         for (int counter : counters) {
            rowOffset += counter;
         }

         // a G pattern digit sets its bit, counted from the left
         if (bestMatch >= 10) {
            lgPatternFound |= 1 << 5 - x;
         }
      }

      // The parity value is matched against FIRST_DIGIT_PARITIES. The index is prepended as the
      // leading digit, and only then are the middle guard and the six L-pattern right digits read.
      // Example: six L digits leave the value at 0, which matches entry 0, so '0' is prepended.
      // Without a match, NotFoundException is thrown before the right half is read.
      for (int digit = 0; digit < 10; digit++) {
         if (lgPatternFound == FIRST_DIGIT_PARITIES[digit]) {
            result.insert(0, (char)(digit + 48));
            int middleEnd = BaseRowReader.findGuardPattern(row, rowOffset, true, middlePattern, new int[5])[1];
            for (int x = 0; x < 6 && middleEnd < end; x++) {
               result.append((char)(BaseRowReader.decodeDigit(row, counters, middleEnd, lPatterns) + 48));
               for (int counter : counters) {
                  middleEnd += counter;
               }
            }

            return middleEnd;
         }
      }

      throw NotFoundException.getNotFoundInstance();
   }

   @Override
   public Result decodeRowWithStart(int rowNumber, BitArray row, int[] startRange, Map hints) throws NotFoundException, CachedException, ChecksumException {
      switch(this.variant) {
      default:
         return super.decodeRowWithStart(rowNumber, row, startRange, hints);
      case 3:
         return toUpcA(((UpcEanReader)this.counterOrDelegate).decodeRowWithStart(rowNumber, row, startRange, hints));
      }
   }

   @Override
   public int[] decodeEnd(BitArray row, int endStart) throws NotFoundException {
      // Only variant 1 searches for its own six-element end pattern, using a new counter array on
      // each call.
      switch(this.variant) {
      default:
         return super.decodeEnd(row, endStart);
      case 1:
         int[] endCounters = new int[6];
         return BaseRowReader.findGuardPattern(row, endStart, true, END_PATTERN, endCounters);
      }
   }

   @Override
   public final BarcodeFormat getBarcodeFormat() {
      // Variant 3 and any unlisted value report UPC_A.
      switch(this.variant) {
      default:
         return BarcodeFormat.UPC_A;
      case 0:
         return BarcodeFormat.EAN_13;
      case 1:
         return BarcodeFormat.UPC_E;
      case 2:
         return BarcodeFormat.EAN_8;
      }
   }

   // an EAN-13 result with a leading zero is reported as UPC-A without that zero
   public static Result toUpcA(Result result) throws CachedException {
      // Example: "0123456789012" becomes "123456789012" as UPC_A, keeping the result points and
      // carrying over the metadata, with raw bytes passed as null. Any other leading digit throws
      // CachedException, so variant 3 rejects EAN-13 codes that have no UPC-A form.
      String text = result.getText();
      if (text.charAt(0) == '0') {
         text = text.substring(1);
         Result upcA = new Result(text, null, result.getResultPoints(), BarcodeFormat.UPC_A);
         Map metadata = result.getResultMetadata();
         if (metadata != null) {
            upcA.putAllMetadata(metadata);
         }

         return upcA;
      } else {
         throw CachedException.getInstance();
      }
   }
}
