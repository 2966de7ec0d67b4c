/*
 * Pairs each supported file kind with its dotted extension, which toString returns.
 */
package app.net;

public enum FileType {
  JSON(".json"),
  ZIP(".zip");

  public final String extension;

  FileType(String extension) {
    this.extension = extension;
  }

  @Override
  public final String toString() {
    return extension;
  }
}
