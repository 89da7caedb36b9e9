/*
 * Exception raised when a node listing fetch yields no nodes; it carries the snapshot key, which
 * may be null, for callers to read back.
 */
package com.galsalin.domain.model;

import text.HashUtils;

public final class EmptyNodeListingException extends IllegalStateException {
   private final SnapshotKey snapshotKey;

   public EmptyNodeListingException(SnapshotKey snapshotKey) {
      // With a null key the message is only the base text; otherwise the text HashUtils.join
      // builds from both snapshot ids is appended.
      super("node listing fetch returned no nodes" + (snapshotKey != null ? HashUtils.join(" for snapshot key ", snapshotKey.getSnapshotId(), "/", snapshotKey.getSvipSnapshotId()) : ""));
      this.snapshotKey = snapshotKey;
   }

   public final SnapshotKey getSnapshotKey() {
      return this.snapshotKey;
   }
}
