/*
 * Holds one mutable, serializable bundle of layout, page, print, document-metadata, locale and
 * update-server settings as public fields that callers read and write directly, with no methods or
 * checks. Most String fields start as the empty string, so reads need no null check. The numeric
 * fields start at zero and the booleans at false.
 */
package app.galteto.logutil;

import java.io.Serializable;

public final class ConfigState implements Serializable {
    public int gridSize;
    public int columnCount;
    public int rowHeight;
    public int columnWidth;
    public int zoomLevel;
    public int pageNumber;
    public int lineNumber;
    public int charCount;
    public int fontSize;
    /**
     * fontName is the only String field with no initializer, so it stays null until it is
     * assigned, unlike its empty-string neighbours.
     */
    public String fontName;
    public String headerText = "";
    public String footerText = "";
    public boolean wrapEnabled;
    public boolean showBorders = false;
    public String titleText = "";
    public String authorName = "";
    public String subjectText = "";
    public String keywordText = "";
    public String creatorText = "";
    public String producerText = "";
    public String languageCode = "";
    public String outputPath = "";
    public String templatePath = "";
    public String sourceName = "";
    public String encodingName = "";
    /**
     * lastModified is the only long field and starts at 0, like the int fields.
     */
    public long lastModified;
    public int marginTop;
    public int marginBottom;
    public int marginLeft;
    public int marginRight;
    public String paperSize = "";
    public String mediaType = "";
    public boolean colorMode = false;
    public boolean duplex = false;
    public boolean collate = false;
    public boolean grayscale = false;
    public boolean autoRotate = false;
    public String pageLabel = "";
    public String dateFormat = "";
    public String timeFormat = "";
    public String locale = "";
    public String timeZone = "";
    /**
     * The update client's server settings: state picks the address set in use (10 the initial
     * one, 20, 40 and 230 the primary one, any other the default one); contentType and acceptType
     * are the MIME types of the download descriptor.
     */
    public int state;
    /**
     * Each address goes with the port that has the same prefix, and both stay empty or 0 until
     * they are assigned.
     */
    public String initialAddress = "";
    public String defaultAddress = "";
    public String primaryAddress = "";
    public int initialPort;
    public int defaultPort;
    public int primaryPort;
    public String contentType = "";
    public String acceptType = "";
}
