/*
 * A URL link annotation with an optional style. Equality and hash use both the url and the style,
 * while toString shows only the url.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UrlAnnotation extends LinkTarget {
   public String url;
   public LinkStyles annotationStyle;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UrlAnnotation) {
            UrlAnnotation that = (UrlAnnotation)other;
            // url must be non-null because equals is called on it. The styles are compared
            // null-safely, so two null styles match.
            if (this.url.equals(that.url) && Intrinsics.areEqual(this.annotationStyle, that.annotationStyle)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The hash is (31 × urlHash + styleHash) × 31, with a null style counting as 0. For example,
      // a url hash of 1 with no style gives (31 + 0) × 31 = 961.
      int hash = this.url.hashCode() * 31;
      LinkStyles style = this.annotationStyle;
      int styleHash = 0;
      if (style != null) {
         styleHash = style.hashCode();
      }

      return (hash + styleHash) * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LinkAnnotation.Url(url=");
      builder.append(this.url);
      builder.append(')');
      return builder.toString();
   }
}
