/*
 * Each override branches on mode: mode 0 uses fixed values or the platform alias methods, mode 1
 * gives fixed refusals, and every other mode sends a two-byte command over a new
 * VendorCommandChannel and reads byte 3 of the reply. In vendor mode, validateToken first calls
 * isEnabled, then asks for the length limit again. It then trims the name to fit that limit and
 * sends it as a length-prefixed packet. The target device is the inherited data cast to
 * BluetoothDevice.
 */
package bluetooth.rename

import accessory.AddressFormatter
import accessory.ErrorLogger
import app.base.AppTaskBase
import app.device.DeviceAlias
import vendor.VendorCommandChannel
import android.bluetooth.BluetoothDevice
import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.IOException

/**
 * Changes the name of a remote Bluetooth device.
 * Mode 0 uses the platform alias API, mode 1 does nothing and any other mode
 * talks to the device through vendor commands.
 */
class RemoteNameChanger(target: BluetoothDevice?, @JvmField val mode: Int) : AppTaskBase(5, target) {

    // Maximum name length in bytes, or -1 if unknown
    override fun getMode(): Int {
        when (mode) {
            0 -> return 51
            1 -> return -1
        }
        val target = data as BluetoothDevice
        val channel = VendorCommandChannel(target)
        // Command id 0xC105, little-endian
        val command = ByteArray(2)
        command[0] = 0x05
        command[1] = 0xC1.toByte()
        val response = channel.request(command)
        // The limit sits at index 3, so the reply needs at least four bytes. Byte is signed, so
        // reply values 0x80 to 0xFF read as negative and fall through to -1.
        if (response != null && response.count() > 3) {
            val max = java.lang.Byte.valueOf(response[3])
            val value = max.toInt()
            if (value > 0) {
                return max.toInt()
            }
        }

        return -1
    }

    // Whether the remote device supports being renamed
    override fun isEnabled(): Boolean {
        when (mode) {
            0 -> return true
            1 -> return false
        }
        val target = data as BluetoothDevice
        val channel = VendorCommandChannel(target)
        // Command id 0xC106, little-endian
        val command = ByteArray(2)
        command[0] = 0x06
        command[1] = 0xC1.toByte()
        val response = channel.request(command)
        // A null or short reply, or any byte 3 other than 1, means unsupported.
        return response != null && response.count() > 3 && response[3] == 1.toByte()
    }

    override fun validateToken(token: String): Boolean {
        var result: Boolean?
        when (mode) {
            0 -> {
                val target = data as BluetoothDevice
                result = try {
                    // If reflection fails, the method is missing or the call throws, the error is
                    // logged and result stays null.
                    val clzMethod = BluetoothDevice::class.java.getMethod("semSetAlias", String::class.java)
                    clzMethod.invoke(target, token) as Boolean
                } catch (throwable: Throwable) {
                    ErrorLogger.log(throwable)
                    null
                }

                // setAlias is tried only when semSetAlias gave no answer. A false from semSetAlias
                // is kept, and setAlias counts as success only when it returns 0.
                if (result == null) {
                    result = try {
                        val clzMethod = BluetoothDevice::class.java.getMethod("setAlias", String::class.java)
                        clzMethod.invoke(target, token) as Int == 0
                    } catch (throwable: Throwable) {
                        ErrorLogger.log(throwable)
                        null
                    }
                }
                return result == true
            }
            1 -> return false
        }
        if (!this.isEnabled()) {
            return false
        }
        val target = data as BluetoothDevice
        val channel = VendorCommandChannel(target)
        // Command id 0xC105, little-endian
        val command = ByteArray(2)
        command[0] = 0x05
        command[1] = 0xC1.toByte()
        val response = channel.request(command)
        // maxByte becomes -1 when the reply is missing or short, or when byte 3 is not positive.
        val maxByte = if (response != null && response.count() > 3 && (response[3] > 0)) response[3] else (-1).toByte()
        result = if (maxByte >= 1) {
            var nameBytes: ByteArray? = null

            // Shorten the name until its UTF-8 form fits into maxByte bytes
            var l = token.length
            while (l >= 1) {
                // A prefix ending in a high surrogate is skipped so that a surrogate pair is never
                // split.
                if (Character.isHighSurrogate(token[l - 1])) {
                    l--
                    continue
                }
                // For example, with token "héllo" and maxByte 5, the full string is 6 UTF-8 bytes
                // and l=5 does not fit. At l=4, "héll" is 5 bytes and is accepted.
                val bytes = token.substring(0, l).toByteArray()
                if (bytes.size <= maxByte) {
                    nameBytes = bytes
                    break
                }
                l--
            }
            // nameBytes stays null for an empty token, or when even the first character needs more
            // bytes than maxByte.
            if (nameBytes == null) {
                Log.e("Sample_RemoteNameChangeUtil", "changeRemoteName() : nameBytes == null")
                false
            } else {
                val channel = VendorCommandChannel(target)
                val output = ByteArrayOutputStream()
                try {
                    // Command id 0x0308, little-endian
                    val header = ByteArray(2)
                    header[0] = 8
                    header[1] = 3
                    output.write(header)
                    // write(Int) keeps only the low 8 bits. That is enough here, since size is at
                    // most maxByte, which is at most 127. For "abc" the packet is 08 03 03
                    // followed by the three name bytes.
                    output.write(nameBytes.size)
                    output.write(nameBytes)
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                // Whatever send returns becomes the result of the rename.
                channel.send(output.toByteArray())
            }
        } else {
            Log.e("Sample_RemoteNameChangeUtil", "changeRemoteName() : maxByte < 1 (" + maxByte.toInt() + ')')
            false
        }
        return result
    }

    override fun toString(): String {
        // Mode 1 always yields the text "null". All other modes look up the alias by address and
        // fall back to the same text.
        when (mode) {
            0 -> {
                val address = (data as BluetoothDevice).address
                return DeviceAlias.getDeviceAliasName(address) ?: "null"
            }
            1 -> return "null"
        }
        val address = (data as BluetoothDevice).address
        return DeviceAlias.getDeviceAliasName(address) ?: "null"
    }
}
