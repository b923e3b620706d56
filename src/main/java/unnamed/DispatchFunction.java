/*
 * A single Function1 whose caseIndex, fixed at construction, selects which of 30 unrelated
 * one-argument behaviours invoke runs: cases 0 to 28, plus a default for every other index. The
 * branches cast the argument, answer character or item predicates, log, set JSON builder options,
 * describe JSON element kinds, or run SQL on the heat_cells and landmarks tables. A wrong argument
 * type fails with ClassCastException. Every throwable raised inside a branch, checked or not,
 * leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.util.Log;
import kotlin.text.MatchResult;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;
import kotlinx.serialization.json.internal.StringOpsKt;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class DispatchFunction implements Function1 {
   /**
    * Any value outside 0 to 28, negatives included, runs the default branch, which reads landmarks
    * oldest first.
    */
   public final int caseIndex;

   public DispatchFunction(int caseIndex) {
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         int caseIndex = this.caseIndex;
         // Count returned by the count queries when step yields no row.
         long noRows = 0L;
         // Null result that case 7 gives for nodes that are not groups.
         GroupNode noGroup = null;
         // The true result of the character predicates in cases 20 to 25.
         boolean accepted = true;
         // Loop counter used only by case 13.
         int index = 0;
         switch (caseIndex) {
            case 0: {
               // The cast rejects other types. Reading ScopeDefaults.standard initializes that
               // class if it is not yet initialized, and the value is then dropped.
               ScopeTarget target = (ScopeTarget)arg;
               StyleValue unusedDefault = ScopeDefaults.standard;
               return Unit.INSTANCE;
            }
            case 1:
               // True for any FeedItem that is not a PlaceholderItem, returned as a boxed Boolean.
               return !((FeedItem)arg instanceof PlaceholderItem);
            case 2: {
               String message = (String)arg;
               // Throws NullPointerException on a null message before anything is logged.
               message.getClass();
               // Logs at info level under the tag "Backfill".
               Log.i("Backfill", message);
               return Unit.INSTANCE;
            }
            case 3: {
               Subject subject = (Subject)arg;
               int unusedDefault = IntDefaults.standard;
               return Unit.INSTANCE;
            }
            case 4:
               ((PointerChange)arg).consume();
               return Unit.INSTANCE;
            case 5: {
               LocalScope scope = (LocalScope)arg;
               // The Context is read from the scope through the Android context key; the value
               // found there must be a Context, or the cast fails.
               LocalKey contextKey = AndroidLocals.context;
               scope.getClass();
               Object profile;
               // TV devices get their own profile
               if (!((Context)Locals.currentValue(scope, contextKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                  ProfileSelector.companion.getClass();
                  profile = TouchProfile.instance;
               } else {
                  profile = TvProfile.instance;
               }
               return profile;
            }
            case 6: {
               JsonBuilder options = (JsonBuilder)arg;
               options.getClass();
               // Unlike case 12, this sets isLenient and leaves encodeDefaults and explicitNulls
               // untouched.
               options.setIgnoreUnknownKeys(true);
               options.setLenient(true);
               return Unit.INSTANCE;
            }
            case 7: {
               Node node = (Node)arg;
               // Returns the node itself typed as GroupNode, or null for any other node kind.
               return node instanceof GroupNode ? (GroupNode)node : noGroup;
            }
            case 8: {
               Map.Entry entry = (Map.Entry)arg;
               entry.getClass();
               String key = (String)entry.getKey();
               Object value = entry.getValue();
               // Builds "key : value". Object arrays are expanded with Arrays.toString, so key "a"
               // with {1, 2} gives "a : [1, 2]". Primitive arrays such as int[] are not Object[]
               // and are appended through their own toString.
               StringBuilder builder = new StringBuilder().append(key).append(" : ");
               if (value instanceof Object[]) {
                  value = Arrays.toString((Object[])value);
                  value.getClass();
               }
               return builder.append(value).toString();
            }
            case 9: {
               List values = (List)arg;
               Object unusedDefault = SizeSpec.DEFAULT;
               // The list needs at least two elements, an Integer at index 0 and a Float at index
               // 1. A shorter list throws IndexOutOfBoundsException, and a wrong type throws
               // ClassCastException. The whole list, those two elements included, is stored in the
               // provider.
               Object first = values.get(0);
               first.getClass();
               int intValue = (Integer)first;
               Object second = values.get(1);
               second.getClass();
               float floatValue = (Float)second;
               ListProvider provider = new ListProvider(0);
               provider.items = values;
               // Keeps the provider's items store ordered before the store that hands the provider
               // to the new SizeSpec.
               VarHandle.storeStoreFence();
               return new SizeSpec(intValue, floatValue, provider);
            }
            case 10: {
               PointerState pointer = (PointerState)arg;
               float unusedBaseline = Dimensions.baseline;
               return Unit.INSTANCE;
            }
            case 11: {
               // Accepts every candidate without looking at it.
               Candidate candidate = (Candidate)arg;
               return Boolean.TRUE;
            }
            case 12: {
               JsonBuilder options = (JsonBuilder)arg;
               options.getClass();
               // This set of options ignores unknown keys, encodes default values, and leaves out
               // properties whose value is null.
               options.setIgnoreUnknownKeys(true);
               options.setEncodeDefaults(true);
               options.setExplicitNulls(false);
               return Unit.INSTANCE;
            }
            case 13:
               // Listeners run in list order while SnapshotRegistry.lock is held. The size is
               // captured once, before the loop.
               synchronized (SnapshotRegistry.lock) {
                  List listeners = SnapshotRegistry.writeObservers;
                  int size = listeners.size();
                  // Listeners appended during the loop lie beyond the captured size, so they are
                  // not called in this pass.
                  for (; index < size; index++) {
                     ((Function1)listeners.get(index)).invoke(arg);
                  }
               }
               return Unit.INSTANCE;
            case 14: {
               MatchResult match = (MatchResult)arg;
               match.getClass();
               String text = match.getValue();
               text.getClass();
               // Parses the matched text as a double, for example "3.5" becomes 3.5. Text that is
               // not a valid number throws NumberFormatException.
               return Double.parseDouble(text);
            }
            case 15: {
               Database db = (Database)arg;
               db.getClass();
               // Returns the row count of heat_cells, or 0 when no row comes back. Case 17 runs
               // the same query, and the finally block closes the statement even if stepping
               // throws.
               SqlStatement statement = db.prepare("SELECT COUNT(*) FROM heat_cells");
               long count;
               try {
                  count = statement.step() ? statement.getLong(0) : noRows;
               } finally {
                  statement.close();
               }
               return count;
            }
            case 16: {
               Database db = (Database)arg;
               db.getClass();
               // Deletes every row of heat_cells with a single step, then closes the statement
               // even on failure.
               SqlStatement statement = db.prepare("DELETE FROM heat_cells");
               try {
                  statement.step();
               } finally {
                  statement.close();
               }
               return Unit.INSTANCE;
            }
            case 17: {
               Database db = (Database)arg;
               db.getClass();
               SqlStatement statement = db.prepare("SELECT COUNT(*) FROM heat_cells");
               long count;
               try {
                  count = statement.step() ? statement.getLong(0) : noRows;
               } finally {
                  statement.close();
               }
               return count;
            }
            case 18: {
               GraphicsLayerState layer = (GraphicsLayerState)arg;
               layer.getClass();
               // Shifts the layer by 2 along each axis.
               layer.setTranslationX(2.0F);
               layer.setTranslationY(2.0F);
               return Unit.INSTANCE;
            }
            case 19: {
               LayoutInfo info = (LayoutInfo)arg;
               return Unit.INSTANCE;
            }
            case 20:
               // True only for '-'; case 21 behaves the same way.
               return ((Character)arg).charValue() != '-' ? false : accepted;
            case 21:
               return ((Character)arg).charValue() != '-' ? false : accepted;
            case 22: {
               char charValue = (Character)arg;
               // Accepts 'T' in either case.
               return charValue != 'T' && charValue != 't' ? false : accepted;
            }
            case 23:
               // True only for ':'; case 24 behaves the same way.
               return ((Character)arg).charValue() != ':' ? false : accepted;
            case 24:
               return ((Character)arg).charValue() != ':' ? false : accepted;
            case 25: {
               char charValue = (Character)arg;
               // Accepts '0' through '9', because ':' directly follows '9' in the character set.
               // For example '5' gives true and ':' gives false.
               return '0' > charValue || charValue >= ':' ? false : accepted;
            }
            case 26: {
               ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder)arg;
               builder.getClass();
               // Declares five elements in the fixed order JsonPrimitive, JsonNull, JsonLiteral,
               // JsonObject, JsonArray, none optional and none annotated. Each descriptor is built
               // inside a lambda passed to Flows.defer, so it is not read at this point.
               builder.element("JsonPrimitive", Flows.defer(() -> JsonPrimitiveSerializer.INSTANCE.getDescriptor()), List.of(), false);
               builder.element("JsonNull", Flows.defer(() -> JsonNullSerializer.INSTANCE.getDescriptor()), List.of(), false);
               builder.element("JsonLiteral", Flows.defer(() -> SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE)), List.of(), false);
               builder.element("JsonObject", Flows.defer(() -> JsonObjectSerializer.INSTANCE.getDescriptor()), List.of(), false);
               builder.element("JsonArray", Flows.defer(() -> JsonArraySerializer.INSTANCE.getDescriptor()), List.of(), false);
               return Unit.INSTANCE;
            }
            case 27: {
               Map.Entry entry = (Map.Entry)arg;
               entry.getClass();
               String key = (String)entry.getKey();
               JsonElement value = (JsonElement)entry.getValue();
               StringBuilder builder = new StringBuilder();
               // The key is quoted as JSON (printQuoted); the value is appended with its own toString,
               // separated by ':' with no spaces.
               StringOpsKt.printQuoted(builder, key);
               return builder.append(':').append(value).toString();
            }
            case 28: {
               Database db = (Database)arg;
               db.getClass();
               // Loads every landmark, newest first by tsEpochMs. The default branch is the same
               // except that it sorts oldest first.
               SqlStatement statement = db.prepare("SELECT * FROM landmarks ORDER BY tsEpochMs DESC");
               ArrayList landmarks;
               try {
                  // Each column index is looked up by name once, before the rows are stepped.
                  int idColumn = CursorUtil.columnIndex(statement, "id");
                  int latColumn = CursorUtil.columnIndex(statement, "lat");
                  int lonColumn = CursorUtil.columnIndex(statement, "lon");
                  int timeColumn = CursorUtil.columnIndex(statement, "tsEpochMs");
                  int kindColumn = CursorUtil.columnIndex(statement, "kind");
                  int photoColumn = CursorUtil.columnIndex(statement, "photo");
                  int captionColumn = CursorUtil.columnIndex(statement, "caption");
                  landmarks = new ArrayList();
                  while (statement.step()) {
                     long id = statement.getLong(idColumn);
                     double lat = statement.getDouble(latColumn);
                     double lon = statement.getDouble(lonColumn);
                     long timestamp = statement.getLong(timeColumn);
                     String kind = statement.getText(kindColumn);
                     String photo = statement.getText(photoColumn);
                     // Only caption is checked for NULL, and a NULL caption becomes null. The
                     // other text columns are read directly.
                     String caption = statement.isNull(captionColumn) ? null : statement.getText(captionColumn);
                     landmarks.add(new LandmarkEntity(id, lat, lon, timestamp, kind, photo, caption));
                  }
               } finally {
                  // The statement is closed even when a read throws; in that case the partly
                  // filled list is discarded.
                  statement.close();
               }
               return landmarks;
            }
            default: {
               Database db = (Database)arg;
               db.getClass();
               // Runs the same query as case 28, but sorts by tsEpochMs ascending.
               SqlStatement statement = db.prepare("SELECT * FROM landmarks ORDER BY tsEpochMs ASC");
               ArrayList landmarks;
               try {
                  int idColumn = CursorUtil.columnIndex(statement, "id");
                  int latColumn = CursorUtil.columnIndex(statement, "lat");
                  int lonColumn = CursorUtil.columnIndex(statement, "lon");
                  int timeColumn = CursorUtil.columnIndex(statement, "tsEpochMs");
                  int kindColumn = CursorUtil.columnIndex(statement, "kind");
                  int photoColumn = CursorUtil.columnIndex(statement, "photo");
                  int captionColumn = CursorUtil.columnIndex(statement, "caption");
                  landmarks = new ArrayList();
                  while (statement.step()) {
                     long id = statement.getLong(idColumn);
                     double lat = statement.getDouble(latColumn);
                     double lon = statement.getDouble(lonColumn);
                     long timestamp = statement.getLong(timeColumn);
                     String kind = statement.getText(kindColumn);
                     String photo = statement.getText(photoColumn);
                     String caption = statement.isNull(captionColumn) ? null : statement.getText(captionColumn);
                     landmarks.add(new LandmarkEntity(id, lat, lon, timestamp, kind, photo, caption));
                  }
               } finally {
                  statement.close();
               }
               return landmarks;
            }
         }
      } catch (Throwable thrown) {
         // Rethrows the original throwable, so callers see the exact exception the branch raised.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast erases to Throwable, so the original object is thrown as is, and no
      // RuntimeException is ever returned.
      throw (T)thrown;
   }
}
