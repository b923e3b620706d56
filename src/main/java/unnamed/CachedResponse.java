/*
 * Holds a response body as bytes, together with its content type, headers and URL, plus a mutable
 * attachment slot. Length and offset are stored exactly as given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CachedResponse {
   public final String contentType;
   public final int length;
   public final int offset;
   public final byte[] data;
   public final List headers;
   public final String url;
   public Object attachment;

   public CachedResponse(byte[] data, String contentType, List headers, String url, int length, int offset) {
      this.data = data;
      this.contentType = contentType;
      this.headers = headers;
      this.url = url;
      this.offset = offset;
      this.length = length;
   }

   /**
    * Passes -1 for both length and offset. The full constructor takes length before offset, so
    * callers must keep that argument order.
    */
   public CachedResponse(byte[] data, String contentType, ArrayList headers, String url) {
      this(data, contentType, headers, url, -1, -1);
   }
}
