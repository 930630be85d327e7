/*
 * Immutable name and version pair implementing LibraryComponent, with null-rejecting construction
 * and value-based equality and hashing.
 */
package app.useragent;

final class LibraryVersion extends LibraryComponent {
    private final String libraryName;
    private final String version;

    LibraryVersion(String libraryName, String version) {
        // libraryName is checked first, so when both arguments are null the message names
        // libraryName.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            this.libraryName = libraryName;
            if (version == null) {
                throw new NullPointerException("Null version");
            } else {
                this.version = version;
            }
        }
    }

    /**
     * Compares through the LibraryComponent getters, so it can equal any LibraryComponent with the
     * same name and version, not only another LibraryVersion.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof LibraryComponent)) {
            return false;
        } else {
            LibraryComponent that = (LibraryComponent) o;
            return this.libraryName.equals(that.getLibraryName()) && this.version.equals(that.getVersion());
        }
    }

    public int hashCode() {
        // Mixes the name and version hashes, so an equal name and version always give an equal
        // hash, as equals requires.
        int h = 1000003 * (this.libraryName.hashCode() ^ 1000003);
        h ^= this.version.hashCode();
        return h;
    }

    public String getLibraryName() {
        return this.libraryName;
    }

    public String getVersion() {
        return this.version;
    }

    /**
     * For example, LibraryVersion{libraryName=core, version=1.2}.
     */
    public String toString() {
        String name = this.libraryName;
        return "LibraryVersion{libraryName=" + name + ", version=" + this.version + "}";
    }
}
