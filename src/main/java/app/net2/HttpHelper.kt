/*
 * Sends HTTP requests over HttpURLConnection in two styles and hosts a few unrelated callbacks.
 * For Volley requests, execute merges headers, lets applyMethod set the verb and writeBody stream
 * any body, then returns an HttpResponse built with toHeaderList. For session transfers,
 * createConnection opens a connection to a stored server URL, setRequestHeaders copies session
 * fields into headers, sendData writes the body, and receiveData checks the status and has
 * receiveHeaders write length, connection mode, hmac, chunked flag and range back into the session
 * that the next setRequestHeaders call reads. sendMessage2 maps message numbers to command bytes
 * for sendSppMessage2.
 */
package app.net2

import app.connection.NeckStateHolder as SppApi

import app.message.SppMessage

import com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory
import app.provider.DebugLog


import inject.InstanceProvider as ValueSupplier

import app.fota.FotaCallback


import notification.NotificationService

import logging.Logger2

import app.galteto.logutil.LogUtil
import app.galteto.logutil.NativeStorage
import app.galteto.logutil.DeviceStorage

import ssl.AppHostnameVerifier
import ssl.AppTrustManager

import transfer.TransferException as ContentTypeException
import transfer.TransferException as HeaderException
import transfer.ConnectFailException as NetworkException
import transfer.ReceiveException
import transfer.RequestException as SendException

import app.runnable.HttpWatcher
import app.runnable.HttpSession as SessionClass

import appstate.AppState

import com.android.volley.toolbox.HttpResponse
import com.android.volley.toolbox.StringRequest

import com.android.volley.Header

import app.galteto.log.CommonUtils2

import accessory.ErrorLogger

import app.helper.AppUtil

import app.net.HttpErrorReader



import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory

import app.register.RegisterType
import app.registration.Registrar

/* left out: a copy of library internals that no app code calls
import shadow.CardDrawable
import shadow.CardShadow

import geometry.Endpoint
*/

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.util.Log
import android.view.inputmethod.InputConnection

import androidx.cardview.widget.CardView
import androidx.emoji2.text.EmojiSpan as w_2

import com.google.gson.internal.ObjectConstructor as l_2

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager

/**
 * One object serves several roles: a value supplier whose result depends on type, a FOTA callback,
 * and a constructor of fresh lists. The HTTP and SPP helpers live in the companion object and need
 * no instance.
 */
class HttpHelper : ValueSupplier, FotaCallback, l_2<Any?> {
    /**
     * Set once by the constructor and read only by get(): 4 selects the executor, and any other
     * value selects the store config.
     */
    val type: Int

    constructor(i: Int) {
        this.type = i
    }

    // constructor(storageManager), constructor(first, second): copies of library constructors (types 5 and 2), not called by the app; left out.
/* left out: constructor(storageManager), constructor(first, second): copies of library constructors (types 5 and 2), not called by the app; left out.
    constructor(storageManager: CoreService) {
        this.type = 5
        val d1 = StorageConstants.defaultValue
        val concurrentHashMap = ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    constructor(first: Endpoint, second: Endpoint) {
        this.type = 2
        if (!(0.0f <= 0.0f)) {
            throw IllegalArgumentException()
        }
    }
*/

    override fun construct(): Any? {
        // A new empty ArrayList is made on every call, so two callers never share one list.
        return ArrayList<Any>()
    }

    @Throws(IOException::class)
    fun execute(request: StringRequest, extraHeaders: Map<*, *>): HttpResponse {
        // Keys are untyped here; the loop below casts each key and value to String before it
        // becomes a request property.
        val headers = HashMap<Any?, Any?>()
        headers.putAll(extraHeaders)
        // Request headers are added after extraHeaders, so on a shared key the request's value wins.
        headers.putAll(request.headers)
        // For an https URL openConnection returns an HttpsURLConnection, but no custom TLS setup
        // is done on this path, unlike createConnection.
        val url = URL(request.url)
        val httpURLConnection = url.openConnection() as HttpURLConnection
        // Follows the process-wide redirect default rather than a per-request choice.
        httpURLConnection.instanceFollowRedirects = HttpURLConnection.getFollowRedirects()

        // The request's single timeout is used for both connecting and each read, so a value of
        // 2500 allows 2.5 s for each phase.
        val timeout: Int = request.timeoutMs
        httpURLConnection.connectTimeout = timeout
        httpURLConnection.readTimeout = timeout
        var keepConnection = false
        // Caching is off, so each call reaches the server.
        httpURLConnection.useCaches = false
        httpURLConnection.doInput = true
        val cr = "https".equals(url.protocol)
        val response: HttpResponse
        try {
            for (headerName in headers.keys) {
                // A key or value that is not a String makes the cast throw ClassCastException; the
                // catch below then disconnects and rethrows it.
                httpURLConnection.setRequestProperty(headerName as String?, headers[headerName] as String?)
            }
            // Headers must be set before this call, because writing a body opens the output stream
            // and after that the connection no longer accepts request properties.
            applyMethod(httpURLConnection, request)
            // Reading the code sends the request and waits for the status line; -1 means the reply
            // was not valid HTTP.
            val responseCode = httpURLConnection.responseCode
            if (-1 == responseCode) {
                throw IOException("Could not retrieve response code from HttpUrlConnection.")
            }
            // A body is expected unless the method is HEAD (4), the status is 1xx, or it is 204 or
            // 304. For example a GET with 200 or 404 takes this branch, while a GET with 304 falls
            // through to the bodiless response.
            if (request.method != 4 && (100 > responseCode || responseCode >= 200) && responseCode != 204 && responseCode != 304) {
                // The body stream stays open, so the connection is not closed here.
                val bodyResponse = HttpResponse(
                    responseCode,
                    toHeaderList(httpURLConnection.headerFields),
                    httpURLConnection.contentLength,
                    inputStreamFromConnection(httpURLConnection)
                )
                // The caller now owns the stream and the connection behind it; this path returns
                // without calling disconnect.
                keepConnection = true
                return bodyResponse
            }
            // A bodiless response reports content length -1 and a null stream, and the connection
            // is closed right after the try block.
            response = HttpResponse(responseCode, toHeaderList(httpURLConnection.headerFields), -1, null)
        } catch (e: Throwable) {
            // Any failure, including the IOException for code -1, closes the connection and
            // propagates the original exception unchanged.
            if (!keepConnection) {
                httpURLConnection.disconnect()
            }
            throw e
        }
        httpURLConnection.disconnect()
        return response
    }

    /**
     * For 4xx and 5xx statuses getInputStream throws IOException, so the error stream is returned
     * instead; that stream may be null when the server sent no body.
     */
    private fun inputStreamFromConnection(connection: HttpURLConnection): InputStream? {
        return try {
            connection.inputStream
        } catch (e: IOException) {
            connection.errorStream
        }
    }

    /**
     * The value depends only on type: 4 gives the executor factory's result, and any other type
     * gives the store config.
     */
    override fun get(): Any? {
        return when (this.type) {
            4 -> ExecutionModule_ExecutorFactory.executor()
            else -> EventStoreModule_StoreConfigFactory.storeConfig()
        }
    }

    /**
     * Returns false for any service, without looking at it.
     */
    fun isEnabled(service: NotificationService): Boolean {
        return false
    }

    /**
     * Only logs a warning; no retry or state change happens here.
     */
    override fun onFailure() {
        Logger2.warn("Device is not ready yet")
    }

    // applyCardPadding: a copy of CardView's shadow-padding internals, not called by the app; the real library serves it.
/* left out: applyCardPadding: a copy of CardView's shadow-padding internals, not called by the app; the real library serves it.
    fun applyCardPadding(model: CoreServiceModel, padding: Float) {
        val drawable = (model.primary as Drawable) as CardDrawable
        val cardView = model.secondary as CardView
        val useCompatPadding = cardView.getUseCompatPadding()
        val preventCornerOverlap = cardView.getPreventCornerOverlap()
        // The drawable is updated and redrawn only when padding or one of the two card flags has
        // changed.
        if (padding != drawable.padding || drawable.useCompatPadding != useCompatPadding || drawable.preventCornerOverlap != preventCornerOverlap) {
            drawable.padding = padding
            drawable.useCompatPadding = useCompatPadding
            drawable.preventCornerOverlap = preventCornerOverlap
            drawable.updateBounds(null)
            drawable.invalidateSelf()
        }
        // Without compat padding, the card gets no inset at all.
        if (!cardView.getUseCompatPadding()) {
            model.setCardPadding(0, 0, 0, 0)
            return
        }
        val drawable2 = (model.primary as Drawable) as CardDrawable
        val f2 = drawable2.padding
        val f3 = drawable2.radius
        // The shadow paddings are rounded up. For example, 3.2 becomes 4, so the inset never falls
        // short of the shadow.
        val horizontal = Math.ceil(CardShadow.horizontalPadding(f2, f3, cardView.getPreventCornerOverlap()).toDouble()).toInt()
        val vertical = Math.ceil(CardShadow.verticalPadding(f2, f3, cardView.getPreventCornerOverlap()).toDouble()).toInt()
        model.setCardPadding(horizontal, vertical, horizontal, vertical)
*/

    fun onInstallResult(i: Int, p1: Any?) {
        // Codes 1 to 8, 10 and 11 have names; 9 and any unknown code map to an empty message.
        val str = when (i) {
            1 -> {
                "RESULT_INSTALL_SUCCESS"
            }
            2 -> {
                "RESULT_ALREADY_INSTALLED"
            }
            3 -> {
                "RESULT_UNSUPPORTED_ART_VERSION"
            }
            4 -> {
                "RESULT_NOT_WRITABLE"
            }
            5 -> {
                "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            }
            6 -> {
                "RESULT_BASELINE_PROFILE_NOT_FOUND"
            }
            7 -> {
                "RESULT_IO_EXCEPTION"
            }
            8 -> {
                "RESULT_PARSE_EXCEPTION"
            }
            10 -> {
                "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            }
            11 -> {
                "RESULT_DELETE_SKIP_FILE_SUCCESS"
            }
            else -> {
                ""
            }
        }
        // Only codes 6, 7 and 8 are logged as errors with p1 attached as the cause, so for them p1
        // must be null or a Throwable or the cast throws. Other codes log at debug level and
        // ignore p1.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, p1 as Throwable?)
        } else {
            Log.d("ProfileInstaller", str)
        }
    }

    fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Empty: state changes are ignored.
     */
    fun onStateChanged(
        service: NotificationService,
        enabled: Boolean
    ) {
    }

    /**
     * Treats success as the signal that the device must register, so it starts a background
     * registration before the further call below.
     */
    override fun onSuccess() {
        Logger2.info("Device is not registered, so register first")
        Registrar.registerType(RegisterType.BACKGROUND)
        com.bumptech.glide.d_2.T()
    }

    companion object {
        var instance: HttpHelper? = null
        var sppInstance: HttpHelper? = null

        @JvmStatic
        @Throws(IOException::class)
        fun applyMethod(u: HttpURLConnection, method: StringRequest) {
            // Codes -1 to 7 are accepted; -1 leaves the connection's default method untouched, and
            // any other code throws IllegalStateException before anything is sent.
            when (method.method) {
                -1 -> {
                }
                0 -> u.requestMethod = "GET"
                // Only POST, PUT and PATCH write a body, and only when it is non-null; a null body
                // sends the verb with no output stream opened.
                1 -> {
                    u.requestMethod = "POST"
                    val body = method.body
                    if (body != null) {
                        writeBody(u, method, body)
                    }
                }
                2 -> {
                    u.requestMethod = "PUT"
                    val body2 = method.body
                    if (body2 != null) {
                        writeBody(u, method, body2)
                    }
                }
                3 -> u.requestMethod = "DELETE"
                4 -> u.requestMethod = "HEAD"
                5 -> u.requestMethod = "OPTIONS"
                6 -> u.requestMethod = "TRACE"
                7 -> {
                    u.requestMethod = "PATCH"
                    val body3 = method.body
                    if (body3 != null) {
                        writeBody(u, method, body3)
                    }
                }
                else -> throw IllegalStateException("Unknown method type.")
            }
        }

        @JvmStatic
        fun ordinalSuffix(i: Int): String {
            val i1 = i % 10
            val suffix = if (i1 == 1 && i % 100 != 11) "st"
            else if (i1 == 2 && i % 100 != 12) "nd"
            else if (i1 == 3 && i % 100 != 13) "rd"
            else "th"
            return DebugLog.format(i, suffix)
        }

        @JvmStatic
        fun createConnection(i: Int): HttpURLConnection {
            var connection: HttpURLConnection? = null
            try {
                val host = NativeStorage.getServerUrl(i)
                val url = URL(host)
                val opened: HttpURLConnection
                // The branch is chosen by the text of the URL, not by its parsed protocol.
                if (host.contains("https")) {
                    Logger2.info("createHttpUrlConnection https")
                    val httpsConnection = url.openConnection() as HttpsURLConnection
                    opened = httpsConnection
                    httpsConnection.hostnameVerifier = AppHostnameVerifier()
                    var socketFactory: SSLSocketFactory?
                    try {
                        // The TLS context uses the app's own trust manager and hostname verifier
                        // instead of the platform defaults.
                        val sslContext = SSLContext.getInstance("TLS")
                        sslContext.init(
                            null,
                            arrayOf<TrustManager>(AppTrustManager()),
                            SecureRandom()
                        )
                        // SSLSessionContext timeouts are in seconds.
                        sslContext.serverSessionContext.sessionTimeout = 60000
                        socketFactory = sslContext.socketFactory
                    } catch (generalSecurityException: GeneralSecurityException) {
                        Logger2.exception(generalSecurityException)
                        // HttpsURLConnection rejects a null factory with IllegalArgumentException,
                        // so a failed TLS setup ends in the outer catch and becomes
                        // NetworkException.
                        socketFactory = null
                    }
                    httpsConnection.sslSocketFactory = socketFactory
                } else {
                    Logger2.info("createHttpUrlConnection http")
                    opened = url.openConnection() as HttpURLConnection
                }
                connection = opened
                // Both timeouts are 60000 ms, which is 60 s for connecting and 60 s for each read.
                connection.connectTimeout = 60000
                connection.readTimeout = 60000
                return connection
            } catch (e: Exception) {
                // connection is only assigned after opening succeeded, so an earlier failure such
                // as a malformed URL has nothing to disconnect. The original exception and its
                // message are dropped.
                connection?.disconnect()
                throw NetworkException("HttpUrlConnection Network Error!!!")
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openGetConnection(connectionUrl: String): HttpErrorReader {
            val url = URL(connectionUrl)
            val urlConnection = url.openConnection() as HttpURLConnection
            urlConnection.requestMethod = "GET"
            urlConnection.connect()
            return HttpErrorReader(urlConnection)
        }

        @JvmStatic
        fun deleteSurroundingText(
            ic: InputConnection?,
            editable: Editable?,
            i: Int, i2: Int,
            z : Boolean
        ): Boolean {
            // Returns false with no edit whenever it cannot act, so the caller can fall back to
            // its own deletion.
            if (editable == null || ic == null) {
                return false
            }
            // i counts text before the cursor and i2 text after it; a negative count rejects the
            // call.
            if (i < 0 || i2 < 0) {
                return false
            }
            var start = Selection.getSelectionStart(editable)
            val end = Selection.getSelectionEnd(editable)
            // Works only for a collapsed cursor; a real selection, or no cursor at all (-1), is
            // left alone.
            if (start == -1 || end == -1 || start != end) {
                return false
            }
            var end2: Int
            // z counts i and i2 in code points, so a surrogate pair counts as one; otherwise they
            // count UTF-16 chars.
            if (z) {
                // Move the start back by i code points; -1 when a surrogate pair is broken.
                var x = Math.max(i, 0)
                val length = editable.length
                var newStartPos = -1
                if (!(start < 0 || length < start || x < 0)) {
                    var pos = start
                    var startWithSurrogate = false
                    while (true) {
                        // Example: in "ab" plus an emoji stored as chars 2 and 3, a cursor at 4
                        // and i = 1 first meets the low surrogate at 3, then the high one at 2,
                        // and stops at 2, so one code point covers two chars.
                        if (x == 0) {
                            newStartPos = pos
                            break
                        }
                        pos--
                        if (pos < 0) {
                            // Reaching the text start in mid-pair gives -1; otherwise the start
                            // clamps to 0 when fewer than i code points exist.
                            newStartPos = if (startWithSurrogate) -1 else 0
                            break
                        }
                        val charBackward = editable[pos]
                        if (startWithSurrogate) {
                            // The character before a low surrogate should be a high surrogate.
                            if (!Character.isHighSurrogate(charBackward)) {
                                // The breaks on an unpaired surrogate leave newStartPos at -1,
                                // which makes the method return false below.
                                break
                            }
                            x--
                            startWithSurrogate = false
                            continue
                        }
                        if (!Character.isSurrogate(charBackward)) {
                            x--
                            continue
                        }
                        // A high surrogate met first while moving back has no low surrogate after
                        // it inside the range, so the pair is broken.
                        if (Character.isHighSurrogate(charBackward)) {
                            break
                        }
                        startWithSurrogate = true
                    }
                }
                start = newStartPos

                // Move the end forward by i2 code points; -1 when a surrogate pair is broken.
                var y = Math.max(i2, 0)
                val textLength = editable.length
                end2 = -1
                if (!(end < 0 || textLength < end || y < 0)) {
                    var posForward = end
                    var startWithSurrogate = false
                    while (true) {
                        if (y == 0) {
                            end2 = posForward
                            break
                        }
                        // At the end of the text the end clamps to its length, unless a high
                        // surrogate was just passed without its low one.
                        if (posForward >= textLength) {
                            if (!startWithSurrogate) {
                                end2 = textLength
                            }
                            break
                        }
                        val charForward = editable[posForward]
                        if (startWithSurrogate) {
                            // The character after a high surrogate should be a low surrogate.
                            if (!Character.isLowSurrogate(charForward)) {
                                break
                            }
                            y--
                            posForward++
                            startWithSurrogate = false
                            continue
                        }
                        if (!Character.isSurrogate(charForward)) {
                            y--
                            posForward++
                            continue
                        }
                        // A low surrogate met first while moving forward has no high surrogate
                        // before it, so the pair is broken.
                        if (Character.isLowSurrogate(charForward)) {
                            break
                        }
                        posForward++
                        startWithSurrogate = true
                    }
                }
                // Either broken pair cancels the whole deletion.
                if (start == -1 || end2 == -1) {
                    return false
                }
            } else {
                // Char mode just clamps: with the cursor at 3, i = 5 and i2 = 2 in 4 chars of
                // text, the range is 0 to 4.
                start = Math.max(start - i, 0)
                end2 = Math.min(end + i2, editable.length)
            }
            // EmojiSpan is the emoji2 span type; the check below needs at least one of them
            // overlapping the range.
            val spans = editable.getSpans(start, end2, w_2::class.java)
            // Nothing is deleted unless at least one EmojiSpan overlaps the range.
            if (spans == null || spans.size <= 0) {
                return false
            }
            // The range grows to cover every overlapping span, so an emoji is never cut. For
            // example, a range of 2 to 4 touching a span of 0 to 6 becomes 0 to 6.
            for (span in spans) {
                val spanStart = editable.getSpanStart(span)
                val spanEnd = editable.getSpanEnd(span)
                start = Math.min(spanStart, start)
                end2 = Math.max(spanEnd, end2)
            }
            // The clamps keep the grown range within the text before deleting.
            start = Math.max(start, 0)
            end2 = Math.min(end2, editable.length)
            // The batch brackets make the input method see the deletion as one edit.
            ic.beginBatchEdit()
            editable.delete(start, end2)
            ic.endBatchEdit()
            return true
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeBody(connection: HttpURLConnection, request: StringRequest, body: ByteArray) {
            // doOutput must be set before getOutputStream, which otherwise throws
            // ProtocolException.
            connection.doOutput = true
            // A Content-Type already set, for example by execute from the request headers, is
            // kept; the form-encoded type is only a default.
            if (!connection.requestProperties.containsKey("Content-Type")) {
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
            }
            // Closing the stream finishes the body; the server's reply is read later through the
            // response code.
            val dos = DataOutputStream(connection.outputStream)
            dos.write(body)
            dos.close()
        }

        @JvmStatic
        fun toHeaderList(headers: Map<String?, List<String>>): ArrayList<Header> {
            val result = ArrayList<Header>(headers.size)
            for (entry in headers.entries) {
                if (entry.key != null) {
                    for (value in entry.value) {
                        result.add(Header(entry.key, value))
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun logRequestHeaders(connection: HttpURLConnection) {
            val sb = StringBuilder()
            sb.append(connection.requestMethod)
            sb.append("\r\n")
            for (entry in connection.requestProperties.entries) {
                sb.append(entry.key)
                sb.append(": ")
                for (value in entry.value) {
                    sb.append(value)
                    sb.append("\r\n")
                }
            }
            Logger2.debug("\r\n [_____Make Header_____]\r\n" + sb.append("\r\n"))
        }

        @JvmStatic
        fun logResponseHeaders(connection: HttpURLConnection) {
            val sb = StringBuilder()
            sb.append("")
            for (entry in connection.headerFields.entries) {
                sb.append(entry.key)
                sb.append(": ")
                for (value in entry.value) {
                    sb.append(value)
                    sb.append("\r\n")
                }
            }

            Logger2.debug("\r\n [_____Receive Header_____]\r\n" + sb.append("\r\n").toString())
        }

        /**
         * Data를 수신 한다.
         * 받아온 error code 값과 Total length값을 세션에 초기화하고 Chunked flag 값과 Hmac 값을 세팅한다.
         */
        @JvmStatic
        fun receiveData(connection: HttpURLConnection, session: SessionClass, watcher: HttpWatcher) {
            val errorCode: Int
            val nRet: Int
            try {
                // Reading the code is the point where the request goes out and the reply status
                // comes back.
                session.responseCode = connection.responseCode
                watcher.onProgress()
                errorCode = session.responseCode
                // Only 2xx replies get their headers parsed; any other status throws
                // HeaderException and never reaches receiveHeaders.
                if (200 <= errorCode && errorCode < 300) {
                    nRet = receiveHeaders(session, connection)
                    logResponseHeaders(connection)
                    // receiveHeaders returns -10 only on a content-type mismatch, which becomes
                    // ContentTypeException here.
                    if (nRet != 0) {
                        throw ContentTypeException("httpUrlReceiveData Content Type Error")
                    }
                } else {
                    throw HeaderException("httpUrlReceiveData Header Error")
                }
            } catch (unused: IOException) {
                // Any IOException from this block is reported as ReceiveException with no cause
                // attached.
                throw ReceiveException("httpUrlReceiveData IO Error")
            } catch (e: ReceiveException) {
                throw ReceiveException("httpUrlReceiveData Error")
            }
        }


        @JvmStatic
        fun readDeltaBody(inputStream: InputStream): ByteArray {
            try {
                val out = ByteArrayOutputStream()
                // A single read call fills at most 1024 * 49 = 50176 bytes; the result holds
                // exactly what that call delivered, and is empty when read returns -1 at end of
                // stream.
                val buffer = ByteArray(1024 * 49)
                try {
                    val len = inputStream.read(buffer)
                    if (len > 0) {
                        out.write(buffer, 0, len)
                    }
                } catch (e: IOException) {
                    // The inner IOException becomes ReceiveException and is then caught again
                    // below and replaced with another message.
                    throw ReceiveException("getDeltaFileStream Fail")
                }
                return out.toByteArray()
            } catch (httpException: ReceiveException) {
                throw ReceiveException("httpUrlReceiveDeltaBodyData Fail")
            }
        }

        @JvmStatic
        fun sendData(connection: HttpURLConnection, send: ByteArray, watcher: HttpWatcher) {
            // Both flags must be set before outputStream is requested, or the connection refuses
            // the write.
            connection.doInput = true
            connection.doOutput = true
            try {
                // use closes the stream after the flush, even when the write fails.
                connection.outputStream.use { out ->
                    out.write(send)
                    out.flush()
                }
            } catch (e: IOException) {
                throw SendException("httpUrlSendData Fail")
            }
            // Progress is reported only after a successful write; a failed write throws
            // SendException first.
            watcher.onProgress()
        }

        /**
         * @param s 세션 정보
         * @param n 현재 연결
         * @return 성공 유무를 반환
         */
        @JvmStatic
        fun receiveHeaders(s: SessionClass, n: HttpURLConnection): Int {
            Logger2.info("")
            try {
                Logger2.debug("URL: " + n.url.toString())
                // The status is stored in the session before any header is read, and the
                // content-type check at the end compares against it.
                s.responseCode = n.responseCode
            } catch (e2: Exception) {
                Logger2.error(e2.toString())
                throw HeaderException("receivedHeaderData URL Error")
            }
            Logger2.debug("Response Result Code = " + s.responseCode)
            if (n.getHeaderField("Content-Length") != null) {
                // A non-numeric Content-Length throws NumberFormatException out of this method.
                // When the header is absent, contentLength keeps its earlier value.
                s.contentLength = n.getHeaderField("Content-Length").toLong()
            }
            s.connection = n.getHeaderField("Connection")
            // connectionType is 1 only for "Close" in any case; "Keep-Alive", any other value or
            // no header gives 2.
            if (!TextUtils.isEmpty(s.connection) && s.connection.equals("Close", true)) {
                Logger2.info("_______HTTP_CONNECTION_TYPE_CLOSE MODE_______")
                s.connectionType = 1
            } else if (!TextUtils.isEmpty(s.connection) && s.connection.equals("Keep-Alive", true)) {
                s.connectionType = 2
            } else {
                Logger2.info("_______HTTP_CONNECTION_TYPE_NONE MODE_______")
                s.connectionType = 2
                // Rewriting the value to "Keep-Alive" means the next setRequestHeaders call sends
                // Connection: Keep-Alive.
                s.connection = "Keep-Alive"
            }
            val hmac = n.getHeaderField("x-syncml-hmac")
            if (!TextUtils.isEmpty(hmac)) {
                // The hmac is kept in the session, and setRequestHeaders sends it back as
                // x-syncml-hmac on the next request unless something else clears it.
                s.hmac = hmac
            } else {
                s.hmac = null
                Logger2.debug("szHmac null")
            }
            val transferEncoding = n.getHeaderField("Transfer-Encoding")
            if (!TextUtils.isEmpty(transferEncoding)) {
                // chunked is 1 only for "chunked" in any case, and 0 for any other encoding or a
                // missing header.
                if (transferEncoding.equals("chunked", true)) {
                    s.chunked = 1
                } else {
                    s.chunked = 0
                }
            } else {
                s.chunked = 0
            }
            val contentRange = n.getHeaderField("Content-Range")
            if (!TextUtils.isEmpty(contentRange)) {
                s.contentRange = contentRange
                // The range fallback runs only when no positive length is known and the body is
                // not chunked.
                if (s.contentLength == 0L && s.chunked != 1) {
                    Logger2.info("Content-length 0, Content-Range Use")
                    // Length from "bytes first-last/total" is last - first + 1.
                    var total = 0
                    var index = contentRange.lowercase(Locale.US).indexOf("bytes ")
                    // Without a "bytes " prefix the total stays 0 and contentLength is set to 0.
                    if (index >= 0) {
                        index += 6
                        val rangeData = contentRange.substring(index).trim { it <= ' ' }
                        if (!TextUtils.isEmpty(rangeData)) {
                            val rangeLen = rangeData.length
                            if (rangeLen != 0) {
                                var slash = 0
                                while (true) {
                                    if (slash >= rangeLen) {
                                        // With no '/' the whole range text is used, and a '/' at
                                        // index 0 has the same effect.
                                        slash = 0
                                        break
                                    }
                                    if (rangeData[slash] == '/') {
                                        break
                                    }
                                    slash++
                                }
                                val str1 = (if (slash != 0) rangeData.substring(0, slash) else rangeData)
                                    .split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                                if (!TextUtils.isEmpty(str1[0])
                                    && !TextUtils.isEmpty(str1[1])
                                ) {
                                    // Example: "bytes 100-199/1000" leaves "100-199", so 199 - 100
                                    // = 99 and the total is 100. A one-byte range such as "5-5"
                                    // gives 0, so the total stays 0.
                                    val diff = str1[1].toInt() - str1[0].toInt()
                                    if (diff > 0) {
                                        total = diff + 1
                                    }
                                }
                            }
                        }
                    }
                    s.contentLength = total.toLong()
                }
            } else {
                // A null range stops setRequestHeaders from sending a Range header.
                s.contentRange = null
            }
            val contentType = n.getHeaderField("Content-Type")
            Logger2.debug("chunked = $transferEncoding")
            val appState = AppState.instance
            // The check runs only when the update state is 30. The comparison is exact, so a
            // type with parameters such as "; charset=..." counts as a mismatch and gives -10 for
            // a 2xx code.
            if (!TextUtils.isEmpty(contentType) && DeviceStorage.getUpdateState() == 30
                && "application/octet-stream" != contentType.lowercase(Locale.US)
            ) {
                val code = s.responseCode
                if (code >= 200 && code < 300) {
                    Logger2.error("content type miss match")
                    return -10
                }
            }
            // 0 is returned whenever the content-type check does not run or finds no mismatch.
            return 0
        }


        @JvmStatic
        fun sendSppMessage2(holder: SppApi, number: Byte) {
            var result = true
            val message = byteArrayOf(number)
            val state = holder.state
            // Nothing is sent while the service is disconnected, and the result is logged as
            // false.
            if (state.service.isConnected()) {
                val stateService = state.service
                // A running update makes the channel busy without the reflection check below.
                val isUpdated = if (stateService.backgroundFota == null) false else stateService.backgroundFota!!.isInProgress
                val busy: Boolean
                if (!isUpdated) {
                    var isBackgroundFota: Boolean
                    try {
                        val fota = stateService.backgroundFota
                        var value: Any? = null
                        if (fota != null) {
                            val method = fota.javaClass.getMethod("isBackgroundFota")
                            if (method != null) {
                                // The reflective call needs a public, no-argument isBackgroundFota
                                // method on the update object's class.
                                value = method.invoke(stateService.backgroundFota)
                            }
                        }
                        // A null update object leaves value null, so this cast throws; the catch
                        // then logs a warning and treats the channel as free, so the message is
                        // still sent.
                        isBackgroundFota = value as Boolean
                    } catch (t: Throwable) {
                        Log.w(
                            "Paran_CoreService",
                            "isBackgroundFotaReflection() : Exception : " + t.message
                        )
                        isBackgroundFota = false
                    }
                    busy = isBackgroundFota
                } else {
                    busy = true
                }
                if (!busy) {
                    // The command byte is always 0xC3, and the payload is the one byte passed as
                    // number.
                    state.service.sendMessage(SppMessage(0xC3.toByte(), message))
                } else {
                    result = false
                }
            } else {
                result = false
            }
            // The log records whether sending was attempted; it is written on every path.
            CommonUtils2.logInfo("Paran_SpatialSensorManagerImpl","sendSppMessage() : " + result + " / " + ErrorLogger.formatByte(
                0xC3.toByte()
            ) + ", " + ErrorLogger.formatBytes(message))
        }


        /**
         * HttpURLConnection에 요청 정보를 설정한다.
         */
        @JvmStatic
        fun setRequestHeaders(s: SessionClass, n: HttpURLConnection, bodyLen: Int): Int {
            Logger2.info("")
            // -3 signals a failure to the caller; an empty method is rejected before anything is
            // set.
            if (TextUtils.isEmpty(s.method)) {
                return -3
            }
            try {
                // An unknown method throws ProtocolException, and setting headers on an open
                // connection throws IllegalStateException; the catch below turns both into -3. So
                // this must run before sendData or receiveData.
                n.requestMethod = s.method

                n.setRequestProperty("Cache-Control", "no-store, private")

                // Connection Keep-Alive, Close
                if (!TextUtils.isEmpty(s.connection)) {
                    n.setRequestProperty("Connection", s.connection)
                }

                // Set User-Agent
                if (!TextUtils.isEmpty(s.userAgent)) {
                    n.setRequestProperty("User-Agent", s.userAgent)
                }

                // Set Accept
                if (!TextUtils.isEmpty(s.accept)) {
                    n.setRequestProperty("Accept", s.accept)
                }

                // Set Accept-Language
                n.setRequestProperty("Accept-Language", "en")

                // Set Accept-Charset
                n.setRequestProperty("Accept-Charset", "UTF-8")

                // Set Host
                if (!TextUtils.isEmpty(s.host)) {
                    // The port is always appended, so host "example.org" with port 443 gives
                    // "example.org:443".
                    n.setRequestProperty("Host", s.host + ":" + s.port)
                }

                if (!TextUtils.isEmpty(s.contentType)) {
                    n.setRequestProperty("Content-Type", s.contentType)
                }

                // Set Range
                if (!TextUtils.isEmpty(s.contentRange)) {
                    // The value gives an open-ended range: contentRange "500" becomes
                    // "bytes=500-".
                    n.setRequestProperty("Range", "bytes=" + s.contentRange + "-")
                }

                // Set Content-Length
                n.setRequestProperty("Content-Length", bodyLen.toString())

                // Set x-syncml-hmac
                if (!TextUtils.isEmpty(s.hmac)) {
                    n.setRequestProperty("x-syncml-hmac", s.hmac)
                }
                // 0 means every header was set; fields that are empty are skipped, not treated as
                // errors.
                return 0
            } catch (e: Exception) {
                Logger2.error(e.toString())
                return -3
            }
        }

        /**
         * 메시지 번호를 SPP 명령 바이트로 바꿔 전송한다.
         */
        @JvmStatic
        fun sendMessage2(holder: SppApi?, message: Int) {
            // A null holder is logged and ignored; nothing is thrown.
            if (holder == null) {
                AppUtil.logErrorWithTag("SppSendHelper", "sendMessage() : api is null")
                return
            }
            when (message) {
                // Message numbers are not the wire bytes: 0 and 1 map to 0x00 and 0x01, 2 to 11
                // map to 0x04 to 0x0D, and 12 maps to 0x42. An unknown number is logged and
                // nothing is sent.
                0 -> sendSppMessage2(holder, 0x00)
                1 -> sendSppMessage2(holder, 0x01)
                2 -> sendSppMessage2(holder, 0x04)
                3 -> sendSppMessage2(holder, 0x05)
                4 -> sendSppMessage2(holder, 0x06)
                5 -> sendSppMessage2(holder, 0x07)
                6 -> sendSppMessage2(holder, 0x08)
                7 -> sendSppMessage2(holder, 0x09)
                8 -> sendSppMessage2(holder, 0x0A)
                9 -> sendSppMessage2(holder, 0x0B)
                10 -> sendSppMessage2(holder, 0x0C)
                11 -> sendSppMessage2(holder, 0x0D)
                12 -> sendSppMessage2(holder, 0x42)
                else -> {
                    AppUtil.logErrorWithTag("SppSendHelper", "sendMessage() : undefined message, $message")
                    return
                }
            }
            // This line is written for every known number, including when sendSppMessage2 chose
            // not to send; that method's own log holds the actual result.
            val sb = StringBuilder("sendMessage() : message is sent successfully, ")
            when (message) {
                0 -> sb.append("SPATIAL_AUDIO_CONTROL_ADD")
                1 -> sb.append("SPATIAL_AUDIO_CONTROL_REMOVE")
                2 -> sb.append("SPATIAL_AUDIO_CONTROL_ALIVE")
                3 -> sb.append("SPATIAL_AUDIO_CONTROL_REQUEST_WEAR")
                4 -> sb.append("SPATIAL_AUDIO_CONTROL_QUERY_SENSOR_SUPPORTED")
                5 -> sb.append("SPATIAL_AUDIO_CONTROL_SPATIAL_BUF_ON")
                6 -> sb.append("SPATIAL_AUDIO_CONTROL_SPATIAL_BUF_OFF")
                7 -> sb.append("SPATIAL_AUDIO_CONTROL_QUERY_GYRO_BIAS_EXISTENCE")
                8 -> sb.append("SPATIAL_AUDIO_CONTROL_MANUAL_GYROCAL_START")
                9 -> sb.append("SPATIAL_AUDIO_CONTROL_MANUAL_GYROCAL_CANCEL")
                10 -> sb.append("SPATIAL_AUDIO_CONTROL_MANUAL_GYROCAL_QUERY_READY")
                11 -> sb.append("SPATIAL_AUDIO_CONTROL_RESET_GYRO_IN_USE_BIAS")
                12 -> sb.append("SPATIAL_AUDIO_CONTROL_DEBUG_PRINT_TIMESTAMP")
                else -> {
                    sb.append(LogUtil.format(message, "undefined message, "))
                }
            }
            AppUtil.logInfoWithTag("SppSendHelper", sb.toString())
        }
    }

}
