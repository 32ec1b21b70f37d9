package unnamed;

// What the settings tab shows of the update flow: StateDefaults.idle, LoadingState, StateDefaults.upToDate,
// UpdateOffer (offered, or downloaded with its file), DownloadingState or ErrorState.
public interface UpdateState {
}
