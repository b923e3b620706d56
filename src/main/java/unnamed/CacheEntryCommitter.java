/*
 * When disposed, writes the snapshot of this committer's entry into the registry's saved states
 * under its key, but only while that same entry is still the one mapped to the key.
 */
package unnamed;

import java.util.Map;

public final class CacheEntryCommitter implements Disposer {
   public EntryRegistry scope;
   public Object key;
   public RegistryEntry entry;

   @Override
   public final void dispose() {
      EntryRegistry registry = this.scope;
      EntryMap entries = registry.entries;
      Object key = this.key;
      // The check below is by reference, so a different entry under the same key, even an equal
      // one, is never overwritten.
      Object current = entries.get(key);
      RegistryEntry entry = this.entry;
      // Only write back if this entry is still the registered one
      if (current == entry) {
         Map savedStates = registry.savedStates;
         Map snapshot = entry.snapshot();
         // An empty snapshot removes any earlier saved state for the key instead of storing an
         // empty map.
         if (snapshot.isEmpty()) {
            savedStates.remove(key);
         } else {
            savedStates.put(key, snapshot);
         }
      }
   }
}
