// Stand-in for the invalid-id set handed to a Compose snapshot factory.
package unnamed;

public final class SnapshotRequest {
}
