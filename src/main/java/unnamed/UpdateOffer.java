/*
 * Both fields are final, so moving from offered to downloaded means replacing the state with a new
 * UpdateOffer that carries the file.
 */
package unnamed;

import de.mellevex.litawake.update.AvailableUpdate;

import java.io.File;

// A newer build is offered (file null) or downloaded and verified (file set, ready to install).
public final class UpdateOffer implements UpdateState {
    public final AvailableUpdate update;
    public final File file;

    public UpdateOffer(AvailableUpdate update, File file) {
        this.update = update;
        this.file = file;
    }
}
