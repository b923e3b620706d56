/*
 * Node in a chain linked through next and prev, where prev holds the node currently chosen for a
 * tile and next is a sibling. The traversal methods forward along these links recursively.
 * updateChild reconciles prev against a new SyncResult, either keeping the current node, finding a
 * replacement among the descendants, or dropping it. It then attaches, updates or detaches the
 * nodes involved.
 */
package unnamed;

public final class TreeNode extends ModifierNode implements TreeLink, TimedEntry {
   public MapUtils payload;
   public long timestamp;
   public TreeNode next;
   public TreeNode prev;

   @Override
   public final void unlink() {
      this.next = null;
      // Clears both links but leaves payload and timestamp in place.
      this.prev = null;
   }

   @Override
   public final void setTimestamp(long millis) {
      this.timestamp = millis;
   }

   @Override
   public final Object getPayload() {
      return this.payload;
   }

   public final boolean isAnchored() {
      TreeNode prev = this.prev;
      if (prev == null) {
         TreeNode next = this.next;
         if (next != null) {
            return next.isAnchored();
         }

         return false;
      } else {
         return prev.isAnchored();
      }
   }

   public final void attachLeft() {
      TreeNode next = this.next;
      if (next == null) {
         TreeNode prev = this.prev;
         if (prev != null) {
            prev.attachLeft();
         }
      } else {
         next.attachLeft();
      }
   }

   public final void detachAll() {
      TreeNode next = this.next;
      if (next != null) {
         next.detachAll();
      }

      TreeNode prev = this.prev;
      if (prev != null) {
         prev.detachAll();
      }

      // The whole chain is detached first, and then only prev is cleared, so next stays linked.
      this.prev = null;
   }

   public final void updateChild(SyncResult newTile) {
      TreeNode current = this.prev;
      TreeNode newRight;
      // The current node is kept as long as it still matches the tile's key, which avoids a
      // descendant search.
      if (current != null && HitTests.matches(current, StreamUtils.keyOf(newTile))) {
         newRight = current;
      } else {
         TreeLink link;
         // A detached node never searches, so newRight becomes null and any current node is
         // dropped below.
         if (!this.node.isAttached) {
            link = null;
         } else {
            // search the descendants for a node accepting this tile
            ResultHolder holder = new ResultHolder(1);
            CommonUtils.traverseDescendants(this, new TargetSearch(holder, this, newTile, 0));
            link = (TreeLink) holder.value;
         }

         newRight = (TreeNode) link;
      }

      // When a node appears where there was none, it is attached and updated, and the old next
      // chain is detached.
      if (newRight != null && current == null) {
         newRight.attachLeft();
         newRight.updateChild(newTile);
         TreeNode next = this.next;
         if (next != null) {
            next.detachAll();
         }
      } else if (newRight == null && current != null) {
         TreeNode next = this.next;
         if (next != null) {
            next.attachLeft();
            next.updateChild(newTile);
         }

         current.detachAll();
      } else if (!FloatArrays.same(newRight, current)) {
         if (newRight != null) {
            newRight.attachLeft();
            newRight.updateChild(newTile);
         }

         if (current != null) {
            current.detachAll();
         }
      } else if (newRight != null) {
         newRight.updateChild(newTile);
      } else {
         TreeNode next = this.next;
         if (next != null) {
            next.updateChild(newTile);
         }
      }

      // prev is overwritten only after the old node has been handled, so the branches above can
      // still reach it.
      this.prev = newRight;
   }

   public final void attachRight() {
      TreeNode next = this.next;
      if (next == null) {
         TreeNode prev = this.prev;
         if (prev != null) {
            prev.attachRight();
         }
      } else {
         next.attachRight();
      }
   }
}
