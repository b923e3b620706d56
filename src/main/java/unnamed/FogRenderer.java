/*
 * Draws one frame of the fog map into a PaintScope in four layers: a background fill, vector map
 * features from the loaded tiles, a fog density texture built from the grid's 16×16-cell chunks,
 * and an optional gradient haze. The tile projection and the density texture use the same camera
 * (mapCenter x, y and span) and the same pixels-per-unit scale, so features and fog line up on
 * screen. Density texels are written into a bitmap cached in fogBitmap across frames. A
 * RuntimeShader then samples that bitmap on the GPU, or FogFallback paints the same texels on the
 * CPU. The haze depends only on fogDensity and fogOffset and is drawn whether or not the map state
 * holds a camera.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Path;
import android.graphics.RuntimeShader;
import android.graphics.Shader;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Called with the PaintScope as its only argument; every other input is read from the public
 * fields, and fogSource and fogShader are the only fields checked for null before use.
 */
public final class FogRenderer implements Function1<Object, Object> {
    public ComposeState mapState;
    public List tileLayers;
    public MapCamera mapCenter;
    public RoadStyles roadStyles;
    public ComposeState fogDensity;
    public FogGrid fogGrid;
    public RuntimeShader fogShader;
    /**
     * Shared between frames: invoke keeps the stored bitmap while its size still matches, and
     * otherwise replaces it and recycles the old one.
     */
    public FogBitmap fogBitmap;
    /**
     * Passed unchanged to both the shader and the CPU fallback as the upper bound of fog opacity.
     */
    public float maxOpacity;
    /**
     * Optional second grid; wherever it samples zero or less at a cell, that cell's fog level is
     * capped at 0.1 before encoding.
     */
    public FogSource fogSource;
    /**
     * Shifts the haze gradient vertically by fogOffset × 2 × span pixels, where span is 0.6 of the
     * view height.
     */
    public float fogOffset;
    public long fillColor;

    @Override
    public final Object invoke(Object obj) {
        long fillColor = this.fillColor;
        List tileLayers = this.tileLayers;
        MapCamera mapCenter = this.mapCenter;
        RoadStyles roadStyles = this.roadStyles;
        FogGrid fogGrid = this.fogGrid;
        RuntimeShader fogShader = this.fogShader;
        FogBitmap fogBitmap = this.fogBitmap;
        float maxOpacity = this.maxOpacity;
        FogSource fogSource = this.fogSource;
        ComposeState fogDensity = this.fogDensity;
        float fogOffset = this.fogOffset;
        ComposeState mapState = this.mapState;
        // The scope's size() packs the width's float bits into the high 32 bits and the height's
        // into the low 32 bits, which is why every size read below goes through intBitsToFloat.
        PaintScope drawScope = (PaintScope) obj;
        PaintScope.drawRect(drawScope, fillColor, 0L, 0L, 126);
        // mapState's value is only tested for null here; the camera actually used is the mapCenter
        // field. With no value, only the background and the haze are drawn.
        if ((MapCamera) mapState.getValue() != null) {
            float strokePx = drawScope.toPx(1.5F);
            Map zoomLimits = RoadZoomTable.zoomLimits;
            double originY = mapCenter.y;
            double originX = mapCenter.x;
            double scale = mapCenter.span;
            boolean empty = tileLayers.isEmpty();
            Bitmap bitmap = null;
            if (!empty) {
                // Fits the camera span to the shorter screen side; e.g. a 1080×2400 view with span
                // 1000 gives 1080 / 1000 = 1.08 pixels per world unit.
                double pixelsPerUnit = Math.min(Float.intBitsToFloat((int) (drawScope.size() >> 32)),
                        Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL))) / scale;
                float width = Float.intBitsToFloat((int) (drawScope.size() >> 32));
                float height = Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL));
                // A span of 512 yields zoom 14, and larger spans give lower zoom levels; this
                // value gates buildings and the per-class road limits.
                double zoomLevel = 14.0 - Math.log(scale / 512.0) / MapMath.logScale;
                PathWrapper wrapper = PathPool.obtain();
                Path path = wrapper.path;
                for (TileData tile : (List<TileData>) tileLayers) {
                    int tileZoom = tile.zoom;
                    int tileX = tile.x;
                    // A tile at zoom z covers 2^(14 − z) × 512 world units, e.g. 512 at zoom 14
                    // and 2048 at zoom 12, matching the 512-unit base in zoomLevel.
                    double tileSize = (1L << 14 - tileZoom) * 512.0;
                    for (Feature feature : (List<Feature>) tile.features) {
                        String layer = feature.layer;
                        int zoom = tile.zoom;
                        SurfaceKind kind;
                        // Maps the layer name to a surface kind. Each case confirms the name with
                        // equals, so a hash match with a different name still yields null. "water"
                        // and "ocean" both become WATER, and "park" and "landcover" both become
                        // LAND. Buildings need a view zoom of at least 15, roads need a tile zoom
                        // of at least 10, and unlisted layers are skipped.
                        switch (layer.hashCode()) {
                            case -1430646092:
                                if (!layer.equals("building") || !(zoomLevel >= 15.0)) {
                                    kind = null;
                                    break;
                                }
                                kind = SurfaceKind.BUILDING;
                                break;
                            case 3433450:
                                if (!layer.equals("park")) {
                                    kind = null;
                                    break;
                                }
                                kind = SurfaceKind.LAND;
                                break;
                            case 105560318:
                                if (!layer.equals("ocean")) {
                                    kind = null;
                                    break;
                                }
                                kind = SurfaceKind.WATER;
                                break;
                            case 112903447:
                                if (!layer.equals("water")) {
                                    kind = null;
                                    break;
                                }
                                kind = SurfaceKind.WATER;
                                break;
                            case 1416248492:
                                if (!layer.equals("landcover")) {
                                    kind = null;
                                    break;
                                }
                                kind = SurfaceKind.LAND;
                                break;
                            case 1929598316:
                                if (!layer.equals("transportation") || zoom < 10) {
                                    kind = null;
                                    break;
                                }
                                kind = SurfaceKind.ROAD;
                                break;
                            default:
                                kind = null;
                                break;
                        }
                        if (kind != null) {
                            // Roads are stroked, so their bounds are widened by half the stroke width
                            float margin;
                            if (kind == SurfaceKind.ROAD) {
                                margin = strokePx / 2.0F;
                            } else {
                                margin = 0.0F;
                            }
                            ArrayList geometries = feature.geometries;
                            int extent = feature.extent;
                            int size = geometries.size();
                            int index = 0;
                            while (index < size) {
                                Object item = geometries.get(index);
                                index++;
                                Geometry geometry = (Geometry) item;
                                // Roads are filtered per geometry by their "class" tag against
                                // RoadZoomTable; other kinds draw every geometry.
                                if (kind == SurfaceKind.ROAD) {
                                    Map limits = RoadZoomTable.zoomLimits;
                                    int[] tags = geometry.tags;
                                    int tagIndex = 0;
                                    String roadClass;
                                    // tags holds pairs of indices into feature.keys and
                                    // feature.values; the scan stops at the first pair whose key
                                    // is "class", and a trailing odd index or no match leaves
                                    // roadClass null.
                                    while (true) {
                                        int valueIndex = tagIndex + 1;
                                        if (valueIndex >= tags.length) {
                                            roadClass = null;
                                            break;
                                        }
                                        ArrayList keys = feature.keys;
                                        if (java.util.Objects.equals(ListUtils.getOrNull(tags[tagIndex], keys), "class")) {
                                            ArrayList values = feature.values;
                                            roadClass = (String) ListUtils.getOrNull(tags[valueIndex], values);
                                            break;
                                        }
                                        tagIndex += 2;
                                    }
                                    // A class with a minimum zoom above the current view zoom is
                                    // skipped, e.g. minimum 12 at zoom 11.5. A lookup that returns
                                    // null applies no limit.
                                    Double minZoom = (Double) limits.get(roadClass);
                                    if (minZoom != null && zoomLevel < minZoom) {
                                        continue;
                                    }
                                }
                                for (Ring ring : (List<Ring>) geometry.rings) {
                                    int tileY = tile.y;
                                    int[] xs = ring.xs;
                                    // Rings with no points are skipped before any projection work.
                                    if (xs.length != 0) {
                                        double extentD = extent;
                                        double unitScale = tileSize / extentD * pixelsPerUnit;
                                        double halfWidth = width / 2.0F;
                                        double tileXD = tileX;
                                        // The offsets place the camera origin at the screen
                                        // center, so a tile corner at world x = tileX × tileSize
                                        // lands at offsetX pixels.
                                        double offsetX = (tileXD * tileSize - originX) * pixelsPerUnit + halfWidth;
                                        double halfHeight = height / 2.0F;
                                        double tileYD = tileY;
                                        double offsetY = (tileYD * tileSize - originY) * pixelsPerUnit + halfHeight;
                                        int minX = ring.minX;
                                        int maxX = ring.maxX;
                                        int minY = ring.minY;
                                        int maxY = ring.maxY;
                                        double negativeMargin = -margin;
                                        // Culls rings whose projected bounding box, widened by
                                        // margin, lies wholly outside the view; the same transform
                                        // as the per-point projection is applied to the stored
                                        // minimum and maximum coordinates.
                                        if (maxX * unitScale + offsetX >= negativeMargin && (minX * unitScale + offsetX <= width + margin
                                                && maxY * unitScale + offsetY >= negativeMargin && minY * unitScale + offsetY <= height + margin)) {
                                            // The pooled path is reused for every ring, so it must
                                            // be rewound before each new outline.
                                            path.rewind();
                                            int length = xs.length;
                                            for (int point = 0; point < length; point++) {
                                                int pointX = xs[point];
                                                int pointY = ring.ys[point];
                                                // Example: extent 4096, point x 2048, tileX 3 and
                                                // tileSize 512 give world x 1792; with originX 1800,
                                                // 1.08 px/unit and width 1080, the point lands at
                                                // −8.64 + 540 = 531.36.
                                                float screenX = (float) (((pointX / extentD + tileXD) * tileSize - originX) * pixelsPerUnit + halfWidth);
                                                float screenY = (float) (((pointY / extentD + tileYD) * tileSize - originY) * pixelsPerUnit + halfHeight);
                                                if (point == 0) {
                                                    path.moveTo(screenX, screenY);
                                                } else {
                                                    wrapper.lineTo(screenX, screenY);
                                                }
                                            }
                                            // Ordinal 0 fills with the water paint, 1 with land, 2
                                            // strokes with the road paint and 3 fills with the
                                            // building paint; any other ordinal aborts the frame
                                            // and returns null.
                                            int ordinal = kind.ordinal();
                                            if (ordinal != 0) {
                                                if (ordinal != 1) {
                                                    if (ordinal != 2) {
                                                        if (ordinal != 3) {
                                                            CoroutineError.noWhenBranch();
                                                            return null;
                                                        }
                                                        PaintScope.drawPath(drawScope, wrapper, roadStyles.building, null, 60);
                                                    } else {
                                                        // Roads are stroked at strokePx, which is 1.5 dp
                                                        // converted to pixels, so the culling margin above
                                                        // is half this width.
                                                        PaintScope.drawPath(drawScope, wrapper, roadStyles.road, new StrokeStyle(strokePx, 0.0F, 0, 0, 30), 52);
                                                    }
                                                } else {
                                                    PaintScope.drawPath(drawScope, wrapper, roadStyles.land, null, 60);
                                                }
                                            } else {
                                                PaintScope.drawPath(drawScope, wrapper, roadStyles.water, null, 60);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            FogGrid visitedGrid;
            // Only the grid is taken from fogSource; a null source disables the 0.1 cap below.
            if (fogSource != null) {
                visitedGrid = fogSource.grid;
            } else {
                visitedGrid = null;
            }
            // Recomputed here because the tile branch that also sets it is skipped when there are
            // no tiles.
            double pixelsPerUnit = Math.min(Float.intBitsToFloat((int) (drawScope.size() >> 32)),
                    Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL))) / scale;
            // Coarsen the density texture so it stays at most about 768 texels across
            int texelSize = Math.max(1,
                    (int) Math.ceil(Math.max(Math.ceil(Float.intBitsToFloat((int) (drawScope.size() >> 32)) / pixelsPerUnit),
                    Math.ceil(Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL)) / pixelsPerUnit)) / 768.0));
            double texelSizeD = texelSize;
            float pixelsPerTexel = (float) (pixelsPerUnit * texelSizeD);
            // Half the texel count across the screen plus two spare texels on each side; with 3.24
            // px per texel, a 1080 px width gives ceil(166.7) + 2 = 169, so cols = 339.
            int halfCols = (int) Math.ceil(Float.intBitsToFloat((int) (drawScope.size() >> 32)) / pixelsPerTexel / 2.0) + 2;
            int halfRows = (int) Math.ceil(Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL)) / pixelsPerTexel / 2.0) + 2;
            double centerX = originX / texelSizeD;
            double centerY = originY / texelSizeD;
            // Texel columns and rows are counted in texel units around the camera center; the
            // center texel is at index halfCols and halfRows of the bitmap.
            long startCol = (long) Math.floor(centerX) - halfCols;
            long startRow = (long) Math.floor(centerY) - halfRows;
            long step = texelSize;
            // Converts the first texel back to grid cell coordinates, which use the same units as
            // the camera origin.
            long firstCellX = startCol * step;
            long firstCellY = startRow * step;
            int cols = halfCols * 2 + 1;
            int rows = halfRows * 2 + 1;
            Bitmap cached = fogBitmap.bitmap;
            // A cached bitmap is reused only when it matches cols × rows and has not been
            // recycled; otherwise a new one is created before the old one is recycled.
            reuse: {
                if (cached != null) {
                    if (cached.getWidth() == cols && cached.getHeight() == rows && !cached.isRecycled()) {
                        bitmap = cached;
                    }
                    if (bitmap != null) {
                        break reuse;
                    }
                }
                bitmap = Bitmap.createBitmap(cols, rows, Bitmap.Config.ARGB_8888);
                Bitmap previous = fogBitmap.bitmap;
                if (previous != null) {
                    previous.recycle();
                }
                fogBitmap.bitmap = bitmap;
            }
            ConcurrentHashMap chunks = (ConcurrentHashMap) fogGrid.chunks;
            int pixelCount = cols * rows;
            // Each texel starts with full alpha and a red channel of zero, so any positive level
            // written below replaces it.
            int[] pixels = new int[pixelCount];
            for (int pixelIndex = 0; pixelIndex < pixelCount; pixelIndex++) {
                pixels[pixelIndex] = -16777216;
            }
            // Inclusive last cell of the visible area: e.g. 339 columns of 3 cells cover
            // firstCellX through firstCellX + 1016.
            long lastCellX = cols * step + firstCellX - 1L;
            long lastCellY = rows * step + firstCellY - 1L;
            if (firstCellX <= lastCellX && firstCellY <= lastCellY) {
                // floorDiv keeps negative cells in the correct chunk, e.g. cell −1 falls in chunk
                // −1 rather than chunk 0.
                long chunkCols = Math.floorDiv(lastCellX, 16L) - Math.floorDiv(firstCellX, 16L) + 1L;
                long chunkRows = Math.floorDiv(lastCellY, 16L) - Math.floorDiv(firstCellY, 16L) + 1L;
                long chunkCount = chunks.size();
                // Look up the visible chunks directly unless scanning all stored chunks is cheaper
                if (chunkCols <= chunkCount && chunkRows <= chunkCount && chunkCols * chunkRows <= chunkCount) {
                    long chunkY = Math.floorDiv(firstCellY, 16L);
                    long lastChunkY = Math.floorDiv(lastCellY, 16L);
                    if (chunkY <= lastChunkY) {
                        while (true) {
                            long chunkX = Math.floorDiv(firstCellX, 16L);
                            long lastChunkX = Math.floorDiv(lastCellX, 16L);
                            if (chunkX <= lastChunkX) {
                                while (true) {
                                    // Chunk keys pack chunkX into the high 32 bits and chunkY into
                                    // the low 32 bits; missing chunks hold no fog and are skipped.
                                    float[] cells = (float[]) chunks.get(chunkX << 32 | chunkY & 0xffffffffL);
                                    if (cells != null) {
                                        long baseX = chunkX * 16L;
                                        long baseY = chunkY * 16L;
                                        // Clips the chunk's 16×16 cells to the visible cell range,
                                        // so the indices stay within 0 to 15.
                                        int fromColumn = (int) (Math.max(firstCellX, baseX) - baseX);
                                        int toColumn = (int) (Math.min(lastCellX, baseX + 15L) - baseX);
                                        int row = (int) (Math.max(firstCellY, baseY) - baseY);
                                        int toRow = (int) (Math.min(lastCellY, baseY + 15L) - baseY);
                                        if (row <= toRow) {
                                            while (true) {
                                                int rowOffset = row * 16;
                                                if (fromColumn <= toColumn) {
                                                    int column = fromColumn;
                                                    while (true) {
                                                        float cell = cells[rowOffset + column];
                                                        if (cell > 0.0F) {
                                                            long cellX = baseX + column;
                                                            long cellY = baseY + row;
                                                            // Integer division groups step × step cells into one
                                                            // texel, and cellX ≥ firstCellX keeps the index
                                                            // non-negative.
                                                            int pixelX = (int) ((cellX - firstCellX) / step);
                                                            int pixelY = (int) ((cellY - firstCellY) / step);
                                                            float alpha = MathExt.clampFloat(cell, 0.0F, 1.0F);
                                                            if (visitedGrid != null && visitedGrid.sampleAt(cellX, cellY) <= 0.0F) {
                                                                alpha = Math.min(alpha, 0.1F);
                                                            }
                                                            // Example: a cell value of 0.8 gives level 204; if
                                                            // the visited grid has nothing there, the cap makes
                                                            // it 0.1, giving level 25.
                                                            int level = MathExt.clampInt((int) (alpha * 255.0F), 0, 255);
                                                            int pixel = pixelY * cols + pixelX;
                                                            // When several cells fall in one texel, the
                                                            // strongest level wins; the level is stored in the
                                                            // red channel with full alpha.
                                                            if (level > (pixels[pixel] >>> 16 & 0xff)) {
                                                                pixels[pixel] = level << 16 | 0xff000000;
                                                            }
                                                        }
                                                        if (column == toColumn) {
                                                            break;
                                                        }
                                                        column++;
                                                    }
                                                }
                                                if (row == toRow) {
                                                    break;
                                                }
                                                row++;
                                            }
                                        }
                                    }
                                    if (chunkX == lastChunkX) {
                                        break;
                                    }
                                    chunkX += 1L;
                                }
                            }
                            if (chunkY == lastChunkY) {
                                break;
                            }
                            chunkY += 1L;
                        }
                    }
                } else {
                    // Fallback path over every stored chunk; ConcurrentHashMap iteration tolerates
                    // chunks being added concurrently and may or may not see them.
                    for (Map.Entry entry : (Set<Map.Entry>) chunks.entrySet()) {
                        long key = ((Number) entry.getKey()).longValue();
                        float[] value = (float[]) entry.getValue();
                        // Unpacks the key as in the direct path: the int casts restore signed
                        // chunk coordinates before scaling by 16.
                        long baseX = (int) (key >> 32) * 16L;
                        long baseY = (int) key * 16L;
                        int cellIndex = 0;
                        for (int row = 0; row < 16; row++) {
                            long cellY = row + baseY;
                            int column = 0;
                            while (column < 16) {
                                int nextIndex = cellIndex + 1;
                                float cell = value[cellIndex];
                                if (cell > 0.0F) {
                                    long cellX = column + baseX;
                                    // This explicit bounds test is needed here because chunks come
                                    // from the whole map, not just the visible range.
                                    if (firstCellX <= cellX && cellX <= lastCellX && firstCellY <= cellY && cellY <= lastCellY) {
                                        int pixelX = (int) ((cellX - firstCellX) / step);
                                        int pixelY = (int) ((cellY - firstCellY) / step);
                                        float alpha = MathExt.clampFloat(cell, 0.0F, 1.0F);
                                        if (visitedGrid != null && visitedGrid.sampleAt(cellX, cellY) <= 0.0F) {
                                            alpha = Math.min(alpha, 0.1F);
                                        }
                                        int level = MathExt.clampInt((int) (alpha * 255.0F), 0, 255);
                                        int pixel = pixelY * cols + pixelX;
                                        if (level > (pixels[pixel] >>> 16 & 0xff)) {
                                            pixels[pixel] = level << 16 | 0xff000000;
                                        }
                                    }
                                }
                                column++;
                                cellIndex = nextIndex;
                            }
                        }
                    }
                }
            }
            // Uploads the texels to the bitmap, which both the shader and the next frame's reuse
            // check then see.
            bitmap.setPixels(pixels, 0, cols, 0, 0, cols, rows);
            // The RuntimeShader runs on Android 13 and later, on a hardware-accelerated canvas only;
            // elsewhere FogFallback colours the same texels on the CPU, undithered.
            if (fogShader != null && drawScope.canvas.isHardwareAccelerated()) {
                Shader.TileMode mode;
                // CLAMP repeats the edge texels instead of wrapping, and the two spare texels per
                // side keep the view's edges away from that clamp.
                BitmapShader shader = new BitmapShader(bitmap, mode = Shader.TileMode.CLAMP, mode);
                shader.setFilterMode(1);
                fogShader.setFloatUniform("uResolution", Float.intBitsToFloat((int) (drawScope.size() >> 32)),
                        Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL)));
                // The camera center's position inside the bitmap in texels; e.g. centerX 600.4 and
                // startCol 431 give 169.4, just past halfCols = 169 because of the floor.
                fogShader.setFloatUniform("uCenterTexel", (float) (centerX - startCol), (float) (centerY - startRow));
                fogShader.setFloatUniform("uPixelsPerTexel", pixelsPerTexel);
                fogShader.setInputShader("uDensity", shader);
                long dense = FogColors.dense;
                fogShader.setFloatUniform("uFogDense", ColorChannels.red(dense), ColorChannels.green(dense), ColorChannels.blue(dense));
                long mid = FogColors.mid;
                fogShader.setFloatUniform("uFogMid", ColorChannels.red(mid), ColorChannels.green(mid), ColorChannels.blue(mid));
                long thin = FogColors.thin;
                fogShader.setFloatUniform("uFogThin", ColorChannels.red(thin), ColorChannels.green(thin), ColorChannels.blue(thin));
                fogShader.setFloatUniform("uMaxOpacity", maxOpacity);
                PaintScope.drawRectWithBrush(drawScope, new RuntimeShaderBrush(fogShader), 0L, 0L, 0.0F, null, 126);
            } else {
                // The fallback receives the same texels, center and scale as the shader uniforms,
                // so both paths place the fog identically.
                FogFallback.draw(drawScope, pixels, cols, rows, (float) (centerX - startCol), (float) (centerY - startRow),
                        pixelsPerTexel, maxOpacity);
            }
        }
        // The haze is drawn only for a positive density, which is also used as the alpha of the
        // whole draw.
        if (((Number) fogDensity.getValue()).floatValue() > 0.0F) {
            // Example: a 2400 px tall view gives span 1440; with fogOffset 0.25 the gradient runs
            // vertically from y = −720 to y = 2160.
            float span = Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL)) * 0.6F;
            float offset = fogOffset * 2.0F * span;
            List colors = MapScreenKt.fogColors;
            // Offsets are packed like size(): x bits (always 0) in the high half and y bits in the
            // low half, so the gradient is purely vertical.
            long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(-span + offset) & 0xffffffffL;
            long end = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(span + offset) & 0xffffffffL;
            LinearGradientBrush brush = new LinearGradientBrush();
            brush.colors = colors;
            brush.start = start;
            brush.end = end;
            brush.tileMode = 2;
            // Orders the brush's field stores before the brush is handed to the draw call.
            VarHandle.storeStoreFence();
            PaintScope.drawRectWithBrush(drawScope, brush, 0L, 0L, ((Number) fogDensity.getValue()).floatValue(), null, 118);
        }
        return Unit.INSTANCE;
    }
}
