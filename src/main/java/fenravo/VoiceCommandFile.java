/*
 * Mutable description of one voice command set: id, language, asset path and supported command
 * names, starting as id 0 with empty values.
 */
package fenravo;

import accessory.ErrorLogger;

import app.galteto.logutil.LogUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class VoiceCommandFile {
    public Byte id = (byte) 0;
    public String language = "";
    public String path = "";
    public ArrayList listSupport = new ArrayList();

    @Override
    public final String toString() {
        // A null id throws here; the text ends with a newline, so a printed list shows one set per
        // line.
        Byte id = this.id;
        Intrinsics.checkNotNull(id);
        return LogUtil.concat("VCMInforFile(id=", ErrorLogger.byteToString(id), " language=", language, ", path=")
                .append(path).append(", listSupport=").append(listSupport).append(")\n").toString();
    }

}
