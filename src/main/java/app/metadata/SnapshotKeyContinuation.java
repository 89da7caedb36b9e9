/*
 * Saves a suspended fetchSnapshotKey call so it can be resumed later. On resumption it stores the
 * incoming result, sets the top bit of label, and calls fetchSnapshotKey again with itself. This
 * lets that function continue from the saved state.
 */
package app.metadata;

@mf.e_2(c = "com.galsalin.brisanix.metadata.NodesVpnMetadataRepository", f = "AssetsVpnMetadataRepository.kt", l = 30, m = "fetchSnapshotKey", v = 2)
final class SnapshotKeyContinuation extends mf.c_2 {
    public int label;
    public Object result;
    public final NodesVpnMetadataRepository repository;

    public SnapshotKeyContinuation(NodesVpnMetadataRepository repository, mf.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in 0x80000000 sets only the sign bit and keeps the lower bits of label intact.
        this.label |= 0x80000000;
        return this.repository.fetchSnapshotKey(this);
    }
}
