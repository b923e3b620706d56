package unnamed;

import java.lang.invoke.VarHandle;

/**
 * a holds 101 samples of a cubic Bezier curve from (0,0) to (1,1) with control points (0.175, 0.5)
 * and (0.35, 1.0). The samples are taken at x = 0, 0.01, ... 1.
 */
public abstract class AndroidFlingSpline {
   public static final float[] a = new float[101];

   static {
      float[] times = new float[101];
      // low is not reset between samples. The targets grow and the curve's x rises with t, so each
      // root lies above the previous one.
      float low = 0.0F;
      float timeLow = 0.0F;

      // For each of the 100 sample points, bisect the curve parameter until the curve reaches i / 100.
      for (int i = 0; i < 100; ++i) {
         float target = i / 100.0F;
         float high = 1.0F;
         float t;
         float oneMinusT;
         float weight;
         float cube;
         while (true) {
            t = (high - low) / 2.0F + low;
            oneMinusT = 1.0F - t;
            weight = t * 3.0F * oneMinusT;
            cube = t * t * t;
            float x = (t * 0.35000002F + oneMinusT * 0.175F) * weight + cube;
            // Bisection stops once x is within 1e-5 of i / 100.
            if (Math.abs(x - target) < 1e-05) {
               break;
            }

            if (x > target) {
               high = t;
               continue;
            }

            low = t;
         }

         a[i] = (oneMinusT * 0.5F + t) * weight + cube;
         float timeHigh = 1.0F;
         float s;
         float oneMinusS;
         float sWeight;
         float sCube;
         while (true) {
            s = (timeHigh - timeLow) / 2.0F + timeLow;
            oneMinusS = 1.0F - s;
            sWeight = s * 3.0F * oneMinusS;
            sCube = s * s * s;
            float y = (oneMinusS * 0.5F + s) * sWeight + sCube;
            if (Math.abs(y - target) < 1e-05) {
               break;
            }

            if (y > target) {
               timeHigh = s;
               continue;
            }

            timeLow = s;
         }

         times[i] = (s * 0.35000002F + oneMinusS * 0.175F) * sWeight + sCube;
      }

      times[100] = 1.0F;
      // The endpoint is set exactly to 1 rather than left to bisection error.
      a[100] = 1.0F;
   }

   /**
    * x goes through CoerceAndCentroidHelpers.k with bounds 0 and 1, then is interpolated linearly between neighbouring
    * samples. The FlingSplineResult holds the value in a and the slope in b. For x = 0.253, samples 25 and 26
    * give slope = (a[26] - a[25]) / 0.01 and value = a[25] + 0.003 * slope.
    */
   public static FlingSplineResult flingPosition(float x) {
      float slope = 0.0F;
      float value = 1.0F;
      float clamped = CoerceAndCentroidHelpers.k(x, 0.0F, 1.0F);
      int index = (int)(100.0F * clamped);
      // An index of 100 or more keeps value 1 and slope 0.
      if (index < 100) {
         float startX = index / 100.0F;
         int nextIndex = index + 1;
         float[] table = AndroidFlingSpline.a;
         float startValue = table[index];
         slope = (table[nextIndex] - startValue) / (nextIndex / 100.0F - startX);
         value = (clamped - startX) * slope + startValue;
      }

      FlingSplineResult sample = new FlingSplineResult();
      sample.a = value;
      sample.b = slope;
      VarHandle.storeStoreFence();
      return sample;
   }
}
