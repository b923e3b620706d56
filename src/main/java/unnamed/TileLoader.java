/*
 * Coroutine body that builds the list of map tiles to show and publishes it to resultState twice.
 * First it can drop requested tiles whose area in the FogGrid has no positive value. It then keeps
 * earlier tiles still inside the viewport, adds the nearest cached ancestor of each requested
 * tile, and publishes. Finally it loads each exact tile from diskCache's memory cache, from its
 * file, or from a download, and publishes again. Each tile is an int array of zoom, x and y, and
 * tiles in the result are keyed by TileKeys.keyOf, so a later entry replaces an earlier one with
 * the same key.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Result.Failure;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class TileLoader extends SuspendLambdaBase implements Function2 {
   public final HttpRequest diskCache;
   public final boolean prefilter;
   public final List tiles;
   public final FogGrid cache;
   public final MutableState resultState;
   public final MapCamera viewport;
   /**
    * Packs the view width in the high 32 bits and the height in the low 32 bits.
    */
   public final long viewSize;

   public TileLoader(boolean prefilter, List tiles, FogGrid cache, MutableState resultState, MapCamera viewport, long viewSize, HttpRequest diskCache, Continuation completion) {
      super(2, completion);
      this.prefilter = prefilter;
      this.tiles = tiles;
      this.cache = cache;
      this.resultState = resultState;
      this.viewport = viewport;
      this.viewSize = viewSize;
      this.diskCache = diskCache;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      // Runs the body at once on a fresh copy with the same captured values. invokeSuspend always
      // returns Unit, so the call completes before invoke returns.
      TileLoader loader = (TileLoader)this.create((Continuation)completion, coroutineScope);
      Unit unit = Unit.INSTANCE;
      loader.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      long viewSize = this.viewSize;
      HttpRequest diskCache = this.diskCache;
      return new TileLoader(this.prefilter, this.tiles, this.cache, this.resultState, this.viewport, viewSize, diskCache, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      EmptyList emptyList = EmptyList.INSTANCE;
      HttpRequest diskCache = this.diskCache;
      MutableState resultState = this.resultState;
      List tiles = this.tiles;
      ResultKt.throwOnFailure(result);
      if (this.prefilter && !tiles.isEmpty()) {
         FogGrid cache = this.cache;
         // The cell size comes from the first tile's zoom only. Zoom 12 gives (1 << 2) * 512 =
         // 2048 base units per tile.
         int zoom = ((int[])StampCollections.first(tiles))[0];
         long cellSize = (1L << 14 - zoom) * 512L;
         // collect the cells at the requested zoom that contain any fog
         HashSet fogCells = new HashSet<>();
         for (Map.Entry entry : (Set<Map.Entry>)((ConcurrentHashMap)cache.chunks).entrySet()) {
            long key = ((Number)entry.getKey()).longValue();
            float[] data = (float[])entry.getValue();
            // A chunk key holds the signed chunk x in its high 32 bits and the signed chunk y in
            // its low 32 bits, and each chunk covers 16 by 16 base units. Chunk (2, 3) starts at
            // (32, 48), and its 256 floats are read row by row.
            long baseX = (int)(key >> 32) * 16L;
            long baseY = (int)key * 16L;
            int idx = 0;
            for (int row = 0; row < 16; row++) {
               long y = row + baseY;
               for (int column = 0; column < 16; column++) {
                  float value = data[idx];
                  idx++;
                  if (value > 0.0F) {
                     // The cell is packed like a chunk key, with the low half masked so that a
                     // negative y does not spill into x. At cellSize 2048, the point (5000, 2100)
                     // falls in cell (2, 1).
                     fogCells.add(Math.floorDiv(baseX + column, cellSize) << 32 ^ Math.floorDiv(y, cellSize) & 0xffffffffL);
                  }
               }
            }
         }

         ArrayList filtered = new ArrayList<>();
         Iterator iterator = tiles.iterator();
         while (iterator.hasNext()) {
            Object next = iterator.next();
            int[] tile = (int[])next;
            // A tile survives only if its x and y, packed the same way, name a fog cell, so tile
            // [12, 2, 1] matches the cell from the example above.
            if (fogCells.contains((long)tile[1] << 32 ^ tile[2] & 0xffffffffL)) {
               filtered.add(next);
            }
         }

         tiles = filtered;
      }

      LinkedHashMap loaded = new LinkedHashMap<>();
      // Tiles published by the previous run are re-checked against the current view, so tiles that
      // have scrolled away are dropped.
      Iterable current = (List)resultState.getValue();
      MapCamera viewport = this.viewport;
      long viewSize = this.viewSize;
      // keep the already loaded tiles that still overlap the view
      for (TileData tile : (Iterable<TileData>)current) {
         int width = (int)(viewSize >> 32);
         // A zero width or height keeps none of the earlier tiles.
         if (width != 0) {
            int height = (int)(viewSize & 0xffffffffL);
            if (height != 0) {
               double size = (1L << 14 - tile.zoom) * 512.0;
               double left = tile.x * size;
               double top = tile.y * size;
               // For example, width 1080, height 1920 and viewport.span 2 give scale 540. That
               // makes half width 1 and half height about 1.78 base units.
               double scale = (float)Math.min(width, height) / viewport.span;
               double halfHeight = height / 2.0 / scale;
               double halfWidth = width / 2.0 / scale;
               double centerX = viewport.x;
               // Keeps a tile whose square spans left to left + size and overlaps the view
               // rectangle around the viewport center in both directions.
               if (left + size > centerX - halfWidth && left < centerX + halfWidth) {
                  double centerY = viewport.y;
                  if (size + top > centerY - halfHeight && top < centerY + halfHeight) {
                     long key = TileKeys.keyOf(tile);
                     loaded.put(Long.valueOf(key), tile);
                  }
               }
            }
         }
      }

      // show the nearest cached lower-zoom tile while the exact one is loading
      for (int[] tile : (List<int[]>)tiles) {
         int zoom = tile[0];
         int x = tile[1];
         int y = tile[2];
         int level = zoom;
         while (true) {
            TileData fallback;
            // The walk starts at the tile's own zoom, so a cached exact tile is found here first.
            // Levels 2 and below are never checked, which leaves no fallback. For zoom 5 at (13,
            // 9), it checks (5, 13, 9), then (4, 6, 4), then (3, 3, 2).
            if (2 < level) {
               int shift = zoom - level;
               int parentX = x >> shift;
               int parentY = y >> shift;
               long key = HttpRequest.tileKey(level, parentX, parentY);
               List list;
               // The memory cache is read and written only while holding its own lock, because
               // other loaders share it.
               synchronized ((CachePolicy)diskCache.memoryCache) {
                  list = (List)((CachePolicy)diskCache.memoryCache).get(key);
               }

               if (list == null) {
                  File file = diskCache.tileFile(level, parentX, parentY);
                  if (!file.exists()) {
                     list = null;
                  } else {
                     Object decoded;
                     try {
                        decoded = CommonUtils.decodeTiles(FileUtils.readBytes(file));
                     } catch (Throwable error) {
                        decoded = ResultKt.createFailure(error);
                     }

                     // A file that cannot be read or decoded becomes an empty list, and the empty
                     // list is cached, so that file is not decoded again while the entry stays in
                     // the memory cache.
                     if (decoded instanceof Failure) {
                        decoded = emptyList;
                     }

                     list = (List)decoded;
                     synchronized ((CachePolicy)diskCache.memoryCache) {
                        ((CachePolicy)diskCache.memoryCache).put(key, list);
                     }
                  }
               }

               // When neither memory nor disk has this ancestor, the walk moves one zoom level
               // lower.
               if (list == null) {
                  level--;
                  continue;
               }

               fallback = new TileData(level, parentX, parentY, list);
            } else {
               fallback = null;
            }

            if (fallback != null) {
               long key = TileKeys.keyOf(fallback);
               loaded.put(Long.valueOf(key), fallback);
            }

            break;
         }
      }

      Collection values = loaded.values();
      // Publishes the kept and fallback tiles before any download, so the view has something to
      // show while exact tiles load.
      resultState.setValue(StampCollections.toList((Iterable)values));

      for (int[] tile : (List<int[]>)tiles) {
         int zoom = tile[0];
         int x = tile[1];
         int y = tile[2];
         long key = HttpRequest.tileKey(zoom, x, y);
         List list;
         synchronized ((CachePolicy)diskCache.memoryCache) {
            list = (List)((CachePolicy)diskCache.memoryCache).get(key);
         }

         if (list == null) {
            File file = diskCache.tileFile(zoom, x, y);
            byte[] bytes;
            // A file that exists and is not expired is used without contacting the network. Read
            // errors at this point are not caught and end the body.
            if (file.exists() && !diskCache.isExpired(file, key)) {
               bytes = FileUtils.readBytes(file);
            } else if ((Boolean)diskCache.canFetch.invoke()) {
               bytes = diskCache.client.download(zoom, x, y);
               if (bytes != null) {
                  diskCache.writeFile(file, bytes);
               } else {
                  // If the download returns null, or fetching is not allowed, an expired file is
                  // still used when one exists.
                  if (!file.exists()) {
                     file = null;
                  }

                  if (file != null) {
                     bytes = FileUtils.readBytes(file);
                  } else {
                     bytes = null;
                  }
               }
            } else {
               if (!file.exists()) {
                  file = null;
               }

               if (file != null) {
                  bytes = FileUtils.readBytes(file);
               } else {
                  bytes = null;
               }
            }

            // With no bytes at all the tile is skipped and nothing is cached, so a later run tries
            // again.
            if (bytes == null) {
               list = null;
            } else {
               Object decoded;
               try {
                  decoded = CommonUtils.decodeTiles(bytes);
               } catch (Throwable error) {
                  decoded = ResultKt.createFailure(error);
               }

               if (decoded instanceof Failure) {
                  decoded = emptyList;
               }

               list = (List)decoded;
               synchronized ((CachePolicy)diskCache.memoryCache) {
                  ((CachePolicy)diskCache.memoryCache).put(key, list);
               }
            }
         }

         if (list != null) {
            TileData data = new TileData(tile[0], tile[1], tile[2], list);
            long dataKey = TileKeys.keyOf(data);
            loaded.put(Long.valueOf(dataKey), data);
         }
      }

      Collection finalValues = loaded.values();
      // The final list keeps the insertion order of the earlier entries, and exact tiles replace
      // any entry that has the same key.
      resultState.setValue(StampCollections.toList((Iterable)finalValues));
      return Unit.INSTANCE;
   }
}
