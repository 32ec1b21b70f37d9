/*
 * Holds one update offer as immutable values: version, build number, publication time, APK URL,
 * file name, size in bytes and SHA-256 text. The settings screen reads the version and build
 * number, and the whole object is passed to UpdateManager.download and kept inside the update
 * states. equals and hashCode cover all seven fields, so two offers built from the same values
 * count as equal.
 */
package de.mellevex.litawake.update;

import java.util.Objects;

/** An update offered by the manifest: its version, build number and the APK to fetch. Equal by value. */
public final class AvailableUpdate {
    private final String version;
    private final int buildNumber;
    /**
     * Takes part in equals and hashCode, but no getter exposes it.
     */
    private final String publishedAtUtc;
    private final String apkUrl;
    private final String fileName;
    private final long sizeBytes;
    private final String sha256;

    public AvailableUpdate(String version, int buildNumber, String publishedAtUtc, String apkUrl, String fileName,
            long sizeBytes, String sha256) {
        this.version = version;
        this.buildNumber = buildNumber;
        this.publishedAtUtc = publishedAtUtc;
        this.apkUrl = apkUrl;
        this.fileName = fileName;
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
    }

    public String getVersion() {
        return version;
    }

    public int getBuildNumber() {
        return buildNumber;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public long getSizeBytes() {
        return sizeBytes;
    }

    public String getSha256() {
        return sha256;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AvailableUpdate)) {
            return false;
        }
        AvailableUpdate update = (AvailableUpdate) other;
        // The int and long fields are compared with ==, and the String fields with equals on this
        // instance's side, so this instance's String fields must be non-null.
        return version.equals(update.version) && buildNumber == update.buildNumber
                && publishedAtUtc.equals(update.publishedAtUtc) && apkUrl.equals(update.apkUrl)
                && fileName.equals(update.fileName) && sizeBytes == update.sizeBytes && sha256.equals(update.sha256);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal offers get equal hashes.
        return Objects.hash(version, buildNumber, publishedAtUtc, apkUrl, fileName, sizeBytes, sha256);
    }
}
