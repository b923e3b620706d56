/*
 * Stores int-to-int pairs in key and value arrays indexed by slot and located through the metadata
 * bytes. A key's scrambled hash yields a 7-bit tag and a start slot; eight metadata bytes are then
 * tested against the tag at once, and probing advances by growing steps until a group holds an
 * empty byte. put overwrites an existing key or claims a free slot, first rehashing in place or
 * growing into a larger table when the budget is spent. equals, hashCode and toString walk the
 * metadata word by word and read only full slots.
 */
package unnamed;

import java.util.Arrays;

/**
 * Open-addressing map from int to int with one metadata byte per slot: 0x80 empty, 0xFE deleted,
 * 0EntityInsertAdapter to 0x7F full (holding the low 7 hash bits), and 0xFF the sentinel at slot mask. Bytes are
 * read eight at a time from packed longs.
 */
public final class IntIntHashMap {
    /**
     * Counts how many empty slots may still be filled before put must rehash or grow; reusing a
     * deleted slot does not consume it.
     */
    public int growthLeft;
    public int[] keys;
    /**
     * Starts as the shared empty table, and clear compares against it by identity.
     */
    public long[] metadata = ScatterMapCapacity.a;
    public int size;
    /**
     * The metadata byte at this index is the sentinel, and new key and value arrays get this many
     * entries.
     */
    public int mask = 0;
    /**
     * Both arrays start as the shared empty int array until allocate replaces them.
     */
    public int[] values = keys = EmptyIntArrayHolder.a;

    public IntIntHashMap(int initialCapacity) {
        if (initialCapacity < 0) {
            KotlinThrowHelpers.h("Capacity must be a positive value.");
            throw null;
        }
        // Converts the requested entry count to a table size before allocating.
        allocate(ScatterMapCapacity.unloadedCapacity(initialCapacity));
    }

    public final void clear() {
        this.size = 0;
        long[] metadata = this.metadata;
        // A map still on the shared empty table has nothing to reset except its counters, so that
        // table is left untouched.
        if (metadata != ScatterMapCapacity.a) {
            // Marks every byte empty, which also wipes the sentinel, so the sentinel is written
            // again just below.
            LongArraysKt.fill(metadata, -9187201950435737472L);
            long[] current = this.metadata;
            int mask = this.mask;
            int word = mask >> 3;
            // The sentinel lives in byte (mask & 7) of word mask >> 3; for mask 15 that is word 1,
            // shift 56.
            long sentinel = 255L << ((mask & 7) << 3);
            current[word] = current[word] & ~sentinel | sentinel;
        }
        this.growthLeft = ScatterMapCapacity.a(this.mask) - this.size;
    }

    // Each metadata byte describes one slot; slots are probed in groups of eight
    public final int findEmptySlot(int hash1) {
        int mask = this.mask;
        // hash1 already has the 7 tag bits shifted out, and its low bits pick the start slot.
        int slot = hash1 & mask;
        int probe = 0;
        while (true) {
            long[] metadata = this.metadata;
            int word = slot >> 3;
            int shift = (slot & 7) << 3;
            long low = metadata[word] >>> shift;
            // Joins this word's bytes from slot onward with the next word's low bytes, so group
            // byte 0 is slot's byte. When shift is 0 the mask term is zero and the next word is
            // dropped, because a 64-bit shift would not clear it.
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Keeps bytes with the top bit set and bit 0 clear. That matches both empty (0x80) and
            // deleted (0xFE) bytes, but not full bytes or the 0xFF sentinel, so the result is the
            // first free or reusable slot.
            long empty = group & ~group << 7 & 0x8080808080808080L;
            if (empty != 0L) {
                // Trailing zeros divided by 8 gives the byte within the group; for example, slot 5
                // with a hit in byte 2 returns 7.
                return slot + (Long.numberOfTrailingZeros(empty) >> 3) & mask;
            }
            // Steps grow by 8 each round (8, 16, 24 and so on), so successive groups are visited
            // at triangular offsets.
            probe += 8;
            slot = slot + probe & mask;
        }
    }

    public final int findIndex(int key) {
        // Scrambles the key by multiplication and folds the low half into the high half. The low 7
        // bits become the tag and the remaining bits choose the start slot; put uses exactly the
        // same steps, so both find the same slots.
        int hash = Integer.hashCode(key) * -862048943;
        int spread = hash ^ hash << 16;
        int hash2 = spread & 0x7f;
        int mask = this.mask;
        int slot = spread >>> 7 & mask;
        int probe = 0;
        while (true) {
            long[] metadata = this.metadata;
            int word = slot >> 3;
            int shift = (slot & 7) << 3;
            long low = metadata[word] >>> shift;
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Multiplying the tag by a constant with 1 in every byte copies it into all eight
            // bytes, so the XOR is zero exactly where a stored tag equals it.
            long diff = hash2 * 72340172838076673L ^ group;
            // Zero-byte test: it sets the top bit of each candidate byte. Neighbouring bytes can
            // be flagged by borrows, so every candidate is confirmed against the stored key before
            // it counts.
            for (long matches = ~diff & diff - 72340172838076673L & 0x8080808080808080L; matches != 0L; matches &= matches - 1L) {
                int index = (Long.numberOfTrailingZeros(matches) >> 3) + slot & mask;
                if (this.keys[index] == key) {
                    return index;
                }
            }
            // Stops at a group containing a truly empty byte (top bit set, bit 1 clear), because
            // the key would have been placed there. Deleted bytes fail this test, so the search
            // runs past them.
            if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                return -1;
            }
            probe += 8;
            slot = slot + probe & mask;
        }
    }

    /**
     * Returns -1 for an absent key, so a stored value of -1 reads the same as a missing key.
     */
    public final int get(int key) {
        int index = findIndex(key);
        if (index >= 0) {
            return this.values[index];
        }
        return -1;
    }

    public final void allocate(int capacity) {
        int newMask;
        if (capacity > 0) {
            // Any positive request gets a mask of at least 7, giving eight metadata bytes counting
            // the sentinel.
            newMask = Math.max(7, ScatterMapCapacity.normalizeCapacity(capacity));
        } else {
            newMask = 0;
        }
        this.mask = newMask;
        long[] metadata;
        if (newMask == 0) {
            metadata = ScatterMapCapacity.a;
        } else {
            // One byte per slot plus the sentinel, rounded up with a spare word so the two-word
            // group read never runs past the end. For mask 7 this is (22 & ~7) >> 3 = 2 words.
            int words = (newMask + 15 & ~7) >> 3;
            metadata = new long[words];
            Arrays.fill(metadata, 0, words, -9187201950435737472L);
        }
        this.metadata = metadata;
        int word = newMask >> 3;
        long sentinel = 255L << ((newMask & 7) << 3);
        metadata[word] = metadata[word] & ~sentinel | sentinel;
        // size is not reset here, so on the grow path the budget already accounts for entries that
        // are about to be reinserted without counting.
        this.growthLeft = ScatterMapCapacity.a(this.mask) - this.size;
        // The arrays are new and zeroed, so put's grow path saves the old arrays before this call
        // in order to copy from them.
        this.keys = new int[newMask];
        this.values = new int[newMask];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntIntHashMap)) {
            return false;
        }
        IntIntHashMap other = (IntIntHashMap) obj;
        // Equal sizes, plus every pair of this map being found with the same value in the other,
        // means both maps hold the same pairs.
        if (other.size != this.size) {
            return false;
        }
        int[] keys = this.keys;
        int[] values = this.values;
        long[] metadata = this.metadata;
        // This is the word that holds the sentinel; any later word only pads group reads. For mask
        // 15 there are 3 words, so it is word 1.
        int lastWord = metadata.length - 2;
        if (lastWord >= 0) {
            int word = 0;
            while (true) {
                long bits = metadata[word];
                // Words in which every byte is empty or deleted match the all-0x80 pattern and are
                // skipped; only words with a full or sentinel byte are scanned.
                if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 for words before lastWord and 7 for lastWord itself, so the sentinel
                    // byte is not visited. At lastWord, ~0 >>> 31 = 1.
                    int count = 8 - (~(word - lastWord) >>> 31);
                    for (int j = 0; j < count; j++) {
                        // A byte below 0x80 marks a full slot.
                        if ((0xffL & bits) < 128L) {
                            int index = (word << 3) + j;
                            int key = keys[index];
                            int value = values[index];
                            int otherIndex = other.findIndex(key);
                            if (otherIndex < 0 || value != other.values[otherIndex]) {
                                return false;
                            }
                        }
                        bits >>= 8;
                    }
                    // A count of 7 means lastWord has just been scanned, so the walk is complete.
                    if (count != 8) {
                        return true;
                    }
                }
                if (word == lastWord) {
                    return true;
                }
                word++;
            }
        }
        return true;
    }

    public final void put(int key, int value) {
        int hash = Integer.hashCode(key) * -862048943;
        int spread = hash ^ hash << 16;
        int hash1 = spread >>> 7;
        int hash2 = spread & 0x7f;
        int mask = this.mask;
        int slot = hash1 & mask;
        int probe = 0;
        while (true) {
            long[] metadata = this.metadata;
            int word = slot >> 3;
            int shift = (slot & 7) << 3;
            long low = metadata[word] >>> shift;
            long group = -(long) shift >> 63 & metadata[word + 1] << 64 - shift | low;
            long tag = hash2;
            long diff = group ^ tag * 72340172838076673L;
            // Same zero-byte test as in findIndex: it flags bytes whose tag may equal this key's
            // tag.
            long matches = diff - 72340172838076673L & ~diff & 0x8080808080808080L;
            while (true) {
                int index;
                if (matches != 0L) {
                    index = (Long.numberOfTrailingZeros(matches) >> 3) + slot & mask;
                    // A candidate with a different key clears its lowest flag, and the next
                    // candidate is tried.
                    if (this.keys[index] != key) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // With no empty byte in this group the key may still lie further on, so
                    // probing moves to the next group.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probe += 8;
                        slot = slot + probe & mask;
                        break;
                    }
                    // The key is absent, so the first empty or deleted slot on its probe path is
                    // chosen.
                    int target = findEmptySlot(hash1);
                    // Reusing a deleted slot costs no budget, so rehashing or growth happens only
                    // when the budget is zero and the target byte is not a deleted one.
                    if (this.growthLeft == 0 && (this.metadata[target >> 3] >> ((target & 7) << 3) & 0xffL) != 254L) {
                        int currentMask = this.mask;
                        // Rehashes in place when mask exceeds 8 and size × 32 ≤ mask × 25. For
                        // example, mask 15 with 11 entries gives 352 ≤ 375, so it rehashes in
                        // place; with 12 entries (384) it grows.
                        if (currentMask > 8 && Long.compareUnsigned(this.size * 32L, currentMask * 25L) <= 0) {
                            // Enough deleted slots: rehash in place instead of growing
                            long[] table = this.metadata;
                            int capacity = this.mask;
                            int[] tableKeys = this.keys;
                            int[] tableValues = this.values;
                            int words = capacity + 7 >> 3;
                            for (int w = 0; w < words; w++) {
                                long high = table[w] & 0x8080808080808080L;
                                // Per byte, full bytes become deleted (0xFE) and all others become
                                // empty (0x80). Every live entry is thus flagged as waiting to be
                                // placed again; 0x7F + 1 never carries out of its byte.
                                table[w] = 0xfefefefefefefefeL & ~high + (high >>> 7);
                            }
                            int last = LongArraysKt.N0(table);
                            int beforeLast = last - 1;
                            // The conversion turned the sentinel into an empty byte; this writes
                            // 0xFF back into the top byte of the word before last.
                            table[beforeLast] = table[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                            // The padding word copies word 0, so group reads that run past the
                            // sentinel see the first slots.
                            table[last] = table[0];
                            int i = 0;
                            while (i != capacity) {
                                int iWord = i >> 3;
                                long iBits = table[iWord];
                                int iShift = (i & 7) << 3;
                                long state = iBits >> iShift & 0xffL;
                                // Only bytes marked deleted, meaning entries not yet re-placed,
                                // are handled; empty slots are skipped.
                                if (state == 128L || state != 254L) {
                                    i++;
                                    continue;
                                }
                                int movedHash = Integer.hashCode(tableKeys[i]) * -862048943;
                                int movedSpread = movedHash ^ movedHash << 16;
                                int movedHash1 = movedSpread >>> 7;
                                int newSlot = findEmptySlot(movedHash1);
                                int start = movedHash1 & capacity;
                                // If the new slot and the current slot fall in the same probe
                                // group, counted from the key's start slot, the entry stays put
                                // and simply gets its tag back.
                                if ((newSlot - start & capacity) / 8 == (i - start & capacity) / 8) {
                                    table[iWord] = (long) (movedSpread & 0x7f) << iShift | table[iWord] & ~(255L << iShift);
                                    // Refreshes the padding copy of word 0 after a metadata byte
                                    // changes.
                                    table[table.length - 1] = table[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                    i++;
                                    continue;
                                }
                                int newWord = newSlot >> 3;
                                long newBits = table[newWord];
                                int newShift = (newSlot & 7) << 3;
                                // An empty target receives the entry, and its old slot becomes
                                // empty.
                                if ((newBits >> newShift & 0xffL) == 128L) {
                                    table[newWord] = ~(255L << newShift) & newBits | (long) (movedSpread & 0x7f) << newShift;
                                    table[iWord] = table[iWord] & ~(255L << iShift) | 128L << iShift;
                                    tableKeys[newSlot] = tableKeys[i];
                                    tableKeys[i] = 0;
                                    tableValues[newSlot] = tableValues[i];
                                    tableValues[i] = 0;
                                } else {
                                    // The target holds another entry still waiting to be placed,
                                    // so the two are swapped. i-- followed by i++ re-examines slot
                                    // i for the entry that arrived.
                                    table[newWord] = (long) (movedSpread & 0x7f) << newShift | ~(255L << newShift) & newBits;
                                    int swappedKey = tableKeys[newSlot];
                                    tableKeys[newSlot] = tableKeys[i];
                                    tableKeys[i] = swappedKey;
                                    int swappedValue = tableValues[newSlot];
                                    tableValues[newSlot] = tableValues[i];
                                    tableValues[i] = swappedValue;
                                    i--;
                                }
                                table[table.length - 1] = table[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                i++;
                            }
                            this.growthLeft = ScatterMapCapacity.a(this.mask) - this.size;
                        } else {
                            // Grows instead: the old arrays are kept, a larger table is allocated,
                            // and every full slot is reinserted.
                            int newCapacity = ScatterMapCapacity.nextCapacity(this.mask);
                            long[] oldMetadata = this.metadata;
                            int[] oldKeys = this.keys;
                            int[] oldValues = this.values;
                            int oldMask = this.mask;
                            allocate(newCapacity);
                            long[] newMetadata = this.metadata;
                            int[] newKeys = this.keys;
                            int[] newValues = this.values;
                            int newMask = this.mask;
                            for (int i = 0; i < oldMask; i++) {
                                // Only full bytes are copied, so growing also drops every deleted
                                // slot.
                                if ((oldMetadata[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                                    int oldKey = oldKeys[i];
                                    int oldHash = Integer.hashCode(oldKey) * -862048943;
                                    int oldSpread = oldHash ^ oldHash << 16;
                                    int newSlot = findEmptySlot(oldSpread >>> 7);
                                    int newWord = newSlot >> 3;
                                    int newShift = (newSlot & 7) << 3;
                                    // Writes the new word into its own index and into the index
                                    // derived from newSlot - 7. For mask 15, slot 2 also rewrites
                                    // word 2, the copy of word 0, while slot 9 writes word 1
                                    // twice.
                                    newMetadata[(newSlot - 7 & newMask) + (newMask & 7) >> 3] = newMetadata[newWord] = newMetadata[newWord] & ~(255L << newShift)
                                            | (long) (oldSpread & 0x7f) << newShift;
                                    newKeys[newSlot] = oldKey;
                                    newValues[newSlot] = oldValues[i];
                                }
                            }
                        }
                        // The table has changed, so the insertion slot is found again.
                        target = findEmptySlot(hash1);
                    }
                    this.size++;
                    int growth = this.growthLeft;
                    long[] table = this.metadata;
                    int targetWord = target >> 3;
                    long targetBits = table[targetWord];
                    int targetShift = (target & 7) << 3;
                    // The budget drops only when an empty slot is taken, not when a deleted one is
                    // reused.
                    this.growthLeft = growth - ((targetBits >> targetShift & 0xffL) == 128L ? 1 : 0);
                    int tableMask = this.mask;
                    table[(target - 7 & tableMask) + (tableMask & 7) >> 3] = table[targetWord] = targetBits & ~(255L << targetShift) | tag << targetShift;
                    // Stored as ~target so that the shared write below decodes it. Found keys
                    // arrive with a non-negative index and keep size unchanged.
                    index = ~target;
                }
                if (index < 0) {
                    index = ~index;
                }
                this.keys[index] = key;
                this.values[index] = value;
                return;
            }
        }
    }

    @Override
    public final int hashCode() {
        int[] keys = this.keys;
        int[] values = this.values;
        long[] metadata = this.metadata;
        int lastWord = metadata.length - 2;
        if (lastWord >= 0) {
            int word = 0;
            int hash = 0;
            while (true) {
                long bits = metadata[word];
                if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(word - lastWord) >>> 31);
                    for (int j = 0; j < count; j++) {
                        if ((0xffL & bits) < 128L) {
                            int index = (word << 3) + j;
                            int key = keys[index];
                            int value = values[index];
                            int keyHash = Integer.hashCode(key);
                            // Sums value hash XOR key hash over all entries. Addition does not
                            // depend on slot order, so maps that are equal under equals hash
                            // alike.
                            hash += Integer.hashCode(value) ^ keyHash;
                        }
                        bits >>= 8;
                    }
                    if (count != 8) {
                        return hash;
                    }
                }
                if (word == lastWord) {
                    return hash;
                }
                word++;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        int[] keys = this.keys;
        int[] values = this.values;
        long[] metadata = this.metadata;
        int lastWord = metadata.length - 2;
        if (lastWord >= 0) {
            int word = 0;
            int written = 0;
            while (true) {
                long bits = metadata[word];
                if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(word - lastWord) >>> 31);
                    for (int j = 0; j < count; j++) {
                        if ((0xffL & bits) < 128L) {
                            int index = (word << 3) + j;
                            sb.append(keys[index]);
                            sb.append("=");
                            sb.append(values[index]);
                            written++;
                            // A separator follows each entry except the size-th one, so there is
                            // no trailing comma.
                            if (written < this.size) {
                                sb.append(", ");
                            }
                        }
                        bits >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (word == lastWord) {
                    break;
                }
                word++;
            }
        }
        sb.append('}');
        return sb.toString();
    }

    public IntIntHashMap() {
        // The default constructor asks for room for 6 entries.
        this(6);
    }
}
