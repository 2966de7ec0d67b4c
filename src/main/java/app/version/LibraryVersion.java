/*
 * Immutable value pairing a library name with its version string, both required to be non-null,
 * with equality, hashing and text form built from those two fields.
 */
package app.version;

import app.gartetix.BroadcastSender;

public final class LibraryVersion {

    public final String libraryName;

    public final String version;

    /**
     * Rejects null for either argument with a NullPointerException naming the field, so equals and
     * hashCode never meet null fields.
     */
    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z8 = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) obj;
            if (!this.libraryName.equals(other.libraryName) || !this.version.equals(other.version)) {
                z8 = false;
            }
            return z8;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with the constant 1000003, so equal name and version always give
        // equal hashes, as equals requires.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        // Produces LibraryVersion{libraryName=<name>, version=<version>}, with the last part
        // appended by a helper.
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return BroadcastSender.appendAndBuild(sb, this.version, "}");
    }
}
