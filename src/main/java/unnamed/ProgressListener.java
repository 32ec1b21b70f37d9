/*
 * It has a single method, so a Java or Kotlin lambda can implement it.
 */
package unnamed;

/** Told the download progress of an update, 0 to 100. */
public interface ProgressListener {
    void onProgress(int percent);
}
