/*
 * Holds the state of the earbuds voice command feature and the list of command sets they can use.
 * Construction registers a broadcast receiver and an SPP message listener, each given this object,
 * and then builds the command list. Most fields are public and mutable so those listeners can read
 * and update transfer state. The command list comes from an asset description when the device
 * supports language updates, and from built-in defaults otherwise.
 */
package fenravo;

import app.connection.AppBroadcastReceiver;
import app.connection.DeviceManager;
import app.connection.SppMessageListener2;
import app.earbuds.EarBudsInfo;
import app.resources.AccessoryFeature;
import app.resources.CoreServiceModel;
import assets.AssetUtil;

import accessory.ErrorLogger;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.c_2;

import util.pattern.StringUtil;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class FenraVoManager {

    public final Context context;
    public final DeviceManager coreService;
    public final AppBroadcastReceiver listener = new AppBroadcastReceiver(5, this);
    public int retryCount;
    public boolean enabled;
    public int x;
    public int y;
    public HcmBinaryFile downloader;
    public long timestamp;
    /**
     * Starts at -1, which no list index can equal.
     */
    public int currentIndex = -1;
    public ArrayList<VoiceCommandFile> commandList;
    public EarBudsInfo handler;
    // Voice command binary transfer: 0 idle, 1 open accepted, 2 control, 3 data, 5 percent report
    // (set by SppMessageListener2).
    public int downloadState;
    /** Id of the voice command file the earbuds asked for (the reason of their file control message). */
    public Integer downloadingFileId;
    /** The binary being sent, the last slice sent and whether it ended the file (FmmTaskRunnable kind 6). */
    public DataFileInfo fileInfo;
    public boolean lastFragment;
    public long lastEntryOffset;

    public FenraVoManager(DeviceManager coreService, Context context) {
        super();

        Intrinsics.checkNotNullParameter(coreService, "coreService");
        Intrinsics.checkNotNullParameter(context, "context");

        SppMessageListener2 sppListener = new SppMessageListener2(1, this);
        ArrayList binaryFiles = FenraVoDefaults.binaryFiles;

        c_2.i0("Paran_FenraVoManager", "Create");
        this.context = context;
        this.coreService = coreService;

        ErrorLogger.registerReceiver(context, listener, 4);
        coreService.addListener(sppListener);

        // Runs last, after context and coreService are assigned and both listeners are attached.
        this.loadVoiceCommands();
    }

    /**
     * Builds a fresh list and assigns commandList only once, at the end, so the field never holds
     * a half-built list.
     */
    public final void loadVoiceCommands() {
        ArrayList defaults = FenraVoDefaults.binaryFiles;
        c_2.i0("Paran_FenraVoUtil", "getListVoiceCommand()");
        ArrayList voiceCommands = new ArrayList();
        try {
            if (CoreServiceModel.isSupported(AccessoryFeature.HOT_COMMAND_LANGUAGE_UPDATE_5)) {

                // The info file holds three lines per command set: language, binary file name, "/"-separated commands
                String text = AssetUtil.readAssetFile("FenraVo/voice_command_infor.txt");
                Intrinsics.checkNotNull(text);
                List parts = StringUtil.split(text, new String[]{"\n"});
                // Lines are taken three at a time and any remainder is dropped: 8 lines give 2
                // sets, and the last two lines go unused.
                int j = parts.size() / 3;

                int partIndex = 0;
                for (int i = 0; i < j; ++i) {

                    VoiceCommandFile file = new VoiceCommandFile();
                    file.language = (String) parts.get(partIndex);
                    // Binary names in the info file are relative to the FenraVo asset folder.
                    file.path = "FenraVo/" + parts.get(partIndex + 1);

                    ArrayList names = new ArrayList();

                    for (String s : (List<String>) StringUtil.split((CharSequence) parts.get(partIndex + 2), new String[]{"/"})) {
                        names.add(s);
                    }
                    file.listSupport = names;
                    voiceCommands.add(file);
                    partIndex += 3;
                    String path = file.path;
                    Intrinsics.checkNotNull(path);
                    // The id comes from the path through z0, and the byte cast keeps only its low
                    // 8 bits, so results 0 and 256 give the same id.
                    file.id = (byte) c_2.z0(path);
                }
                c_2.i0("Paran_FenraVoUtil", "getListVoiceCommand(): " + voiceCommands);
            } else {
                // Sends the unsupported case into the catch block's fallback.
                throw new Exception("Not support update voice command");
            }
        } catch (Exception e) {
            // Any failure lands here, including a missing asset or null text. Sets parsed before
            // the failure stay in the list, and the two defaults are appended after them.
            c_2.j0("Paran_FenraVoUtil", "Error: getListVoiceCommand() " + e);

            // Fall back to the built-in command sets
            for (int k = 0; k < 2; ++k) {
                VoiceCommandFile voiceCommandsFile = new VoiceCommandFile();
                // Fallback ids are the list indices 0 and 1.
                voiceCommandsFile.id = (byte) k;
                String binaryFile = (String) FenraVoDefaults.binaryFiles.get(k);
                voiceCommandsFile.path = binaryFile;
                String language = (String) FenraVoDefaults.languageNames.get(k);
                voiceCommandsFile.language = language;
                ArrayList commandNames = (ArrayList) FenraVoDefaults.commandNames.get(k);
                voiceCommandsFile.listSupport = commandNames;
                voiceCommands.add(voiceCommandsFile);
            }

            c_2.j0("Paran_FenraVoUtil", "getListVoiceCommand(): " + voiceCommands);

        }
        this.commandList = voiceCommands;
    }

}
