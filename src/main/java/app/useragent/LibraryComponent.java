package app.useragent;

/** A library's name and version, as the user agent lists them. */
abstract class LibraryComponent {

    static LibraryComponent of(String name, String version) {
        return new LibraryVersion(name, version);
    }

    public abstract String getLibraryName();

    public abstract String getVersion();
}
