/*
 * Runs HTTP requests synchronously over one shared OkHttp client and hands each response to the
 * caller's stream listener or to an error listener. Each verb method first refuses work while
 * isClosing is set, then calls execute with a RequestSetter that sets the method and body.
 * MethodSetter handles HEAD, GET and DELETE, and RequestTask handles PUT, PATCH and POST, whose
 * bodies come from RequestBodyFactory. execute checks the URL against the permission predicate,
 * tracks the running Call in callQueue, follows redirects by calling itself, and in its finally
 * block closes the response and removes the call. close() and close(int) cancel tracked calls from
 * a separate thread under CLOSING_LOCK.
 */
package com.samsung.scsp.framework.core.network.okhttp;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import android.net.TrafficStats;
import android.text.TextUtils;


import com.samsung.scsp.common.Holder;
import com.samsung.scsp.error.FaultBarrier;
import com.samsung.scsp.error.Logger;
import com.samsung.scsp.framework.core.DefaultErrorListener;
import com.samsung.scsp.framework.core.ScspException;
import com.samsung.scsp.framework.core.listeners.NetworkStatusListener;
import com.samsung.scsp.framework.core.network.HttpRequest;
import com.samsung.scsp.framework.core.network.Network;
import com.samsung.scsp.framework.core.network.ResponseUtil;
import com.samsung.scsp.framework.core.util.ScspCorePreferences;


import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.GZIPInputStream;


public class OkHttpNetworkImpl implements Network {
    private final Logger logger = Logger.get("OkHttpClientImpl");
    private final ErrorListener errorListener = new DefaultErrorListener();

    /**
     * Builds a debug line such as "[name][hash][ header - a:1,b:2 ]" from the map in its iteration
     * order. An empty map gives "header - NONE", so the trailing-comma trim never runs on an empty
     * builder.
     */
    private static String describeHeader(Map map, HttpRequest httpRequest) {
        StringBuilder builder = new StringBuilder();
        for (String key : (Set<String>) map.keySet()) {
            builder.append(key);
            builder.append(':');
            builder.append((String) map.get(key));
            builder.append(',');
        }
        if (builder.length() > 0) {
            StringBuilder message = new StringBuilder("[");
            message.append(httpRequest.getName());
            message.append("][");
            message.append(httpRequest.hashCode());
            message.append("][ header - ");
            // drop the trailing comma
            message.append(builder.substring(0, builder.length() - 1));
            message.append(" ]");
            return message.toString();
        }
        StringBuilder message = new StringBuilder("[");
        message.append(httpRequest.getName());
        message.append("][");
        message.append(httpRequest.hashCode());
        message.append("][ header - NONE]");
        return message.toString();
    }

    private static String describeRedirect(HttpRequest httpRequest, String location) {
        return "[" + httpRequest.getName() + "][" + httpRequest.hashCode() + "][" + location + "][redirected]";
    }

    /**
     * With more than one part, builds a multipart/mixed body using a random UUID boundary and one
     * part per index, adding part headers only when getPartHeaders returns a map. With zero or one
     * part, only the content and type at index 0 are sent as a plain POST body.
     */
    public static void setPostBody(HttpRequest httpRequest, Request.Builder requestBuilder) throws IOException {
        int partCount = httpRequest.getPartCount();
        if (partCount > 1) {
            String boundary = UUID.randomUUID().toString();
            MultipartBody.Builder multipartBuilder = new MultipartBody.Builder(boundary);
            multipartBuilder.setType(MultipartBody.MIXED);
            for (int i = 0; i < partCount; i++) {
                Map partHeaders = httpRequest.getPartHeaders(i);
                RequestBody body = RequestBodyFactory.get(httpRequest, httpRequest.getContent(i), httpRequest.getContentType(i));
                if (partHeaders != null) {
                    Headers.Builder headersBuilder = new Headers.Builder();
                    partHeaders.forEach(new PartHeaderAdder(headersBuilder));
                    multipartBuilder.addPart(headersBuilder.build(), body);
                } else {
                    multipartBuilder.addPart(null, body);
                }
            }
            MultipartBody multipartBody = multipartBuilder.build();
            requestBuilder.method("POST", multipartBody);
            return;
        }
        RequestBody body = RequestBodyFactory.get(httpRequest, httpRequest.getContent(0), httpRequest.getContentType(0));
        requestBuilder.method("POST", body);
    }

    /**
     * Like PUT, PATCH sends only the content at index 0; of the three body-setting methods, only
     * setPostBody builds multipart bodies.
     */
    public static void setPatchBody(HttpRequest httpRequest, Request.Builder requestBuilder) throws IOException {
        RequestBody body = RequestBodyFactory.get(httpRequest, httpRequest.getContent(0), httpRequest.getContentType(0));
        requestBuilder.method("PATCH", body);
    }

    public static void setPutBody(HttpRequest httpRequest, Request.Builder requestBuilder) throws IOException {
        RequestBody body = RequestBodyFactory.get(httpRequest, httpRequest.getContent(0), httpRequest.getContentType(0));
        requestBuilder.method("PUT", body);
    }

    /**
     * Reports the fixed code 60000000. execute reaches this through RequestTask kind 4 for any
     * failure that is not a ScspException, and the ScspException it then throws carries the same
     * code.
     */
    public static void failRequest(HttpRequest httpRequest) {
        httpRequest.error(60000000);
    }

    /**
     * Expects the holder to contain a Response; execute calls this from its finally block through
     * ResponseCloser.
     */
    public static void closeResponse(Holder holder) {
        ((Response) holder.get()).close();
    }

    /**
     * Undoes execute's bookkeeping: it takes the call out of callQueue so close() no longer sees
     * it, then reports the same call hash that onStarted received.
     */
    private void removeCall(Holder holder, HttpRequest httpRequest) {
        callQueue.remove(holder.get());
        logger.i("call is removed.");
        NetworkStatusListener networkStatusListener = httpRequest.getNetworkStatusListener();
        if (networkStatusListener != null) {
            networkStatusListener.onClosed(((Call) holder.get()).hashCode());
        }
    }

    /**
     * Accepts every call; close() uses it through CallFilter kind 0 to cancel all tracked calls.
     */
    public static boolean matchesAnyCall(Call call) {
        return true;
    }

    /**
     * Shared client with 60 s timeouts; createCall derives a separate client for requests with any
     * other timeout.
     */
    private final OkHttpClient okHttpClient;
    /**
     * Calls that are currently executing. The queue is concurrent because execute adds and removes
     * calls on caller threads while closeCalls iterates on the CLOSE_NETWORK thread.
     */
    private final Queue<Call> callQueue = new ConcurrentLinkedQueue<>();
    private final Object CLOSING_LOCK = new Object();

    private boolean isClosing = false;

    /**
     * Tested with the request URL; a false result stops execute before anything is sent.
     */
    private final Predicate<String> networkPermission;

    /**
     * Sets the HTTP method and body after execute has added the URL and headers. It may throw
     * IOException while reading body content, which execute reports as a failure.
     */
    public interface RequestSetter {
        void setup(Request.Builder requestBuilder) throws IOException;
    }

    public OkHttpNetworkImpl(Predicate<String> networkPermission) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // default timeouts of 60 seconds
        builder.connectTimeout(60000L, timeUnit);
        builder.readTimeout(60000L, timeUnit);
        builder.writeTimeout(60000L, timeUnit);
        this.okHttpClient = builder.build();
        this.networkPermission = networkPermission;
    }

    /**
     * Holds CLOSING_LOCK for the whole sweep, so the verb methods block on that lock until it
     * ends. Calls added to the queue during the sweep may or may not be visited, since
     * ConcurrentLinkedQueue iteration is weakly consistent.
     */
    private void closeCalls(Predicate<Call> predicate) {
        synchronized (CLOSING_LOCK) {
            isClosing = true;
            logger.i("close request by user.");
            for (Call call : callQueue) {
                logger.i("finding connection to close." + call.hashCode());
                if (predicate.test(call)) {
                    FaultBarrier.run(new CallCanceller(call));
                    logger.i("Connection is closed by user.");
                }
            }
            isClosing = false;
        }
    }

    /**
     * Example: a timeout of 30000 builds a client from okHttpClient.newBuilder() with 30 s
     * connect, read and write timeouts. A timeout of exactly 60000 reuses the shared client.
     */
    private Call createCall(HttpRequest httpRequest, Request request) {
        int timeOut = httpRequest.getTimeOut();
        if (timeOut != 60000) {
            // a request with its own timeout gets a derived client
            OkHttpClient.Builder builder = okHttpClient.newBuilder();
            long timeout = timeOut;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            builder.connectTimeout(timeout, timeUnit);
            builder.readTimeout(timeout, timeUnit);
            builder.writeTimeout(timeout, timeUnit);
            OkHttpClient client = builder.build();
            return client.newCall(request);
        }
        return okHttpClient.newCall(request);
    }

    /**
     * Sends one request on the calling thread. The permission check sits outside the try, so a
     * refused URL throws before begin and never reaches request.error. A null streamListener means
     * a successful body is not read.
     */
    private void execute(HttpRequest httpRequest, RequestSetter requestSetter, StreamListener streamListener) throws ScspException {
        if (!networkPermission.test(httpRequest.getUrl())) {
            throw new ScspException(80300002, "Network is not allowed.");
        }
        // Tags this thread's socket traffic with the thread id, for Android traffic accounting.
        TrafficStats.setThreadStatsTag((int) Thread.currentThread().getId());
        FaultBarrier.run(new RequestTask(httpRequest, 3));
        // A repeated header key keeps only its last value, and headers are added to the request in
        // HashMap order.
        HashMap<String, String> headerMap = new HashMap<>();
        int headerCount = httpRequest.getHeaderCount();
        for (int i = 0; i < headerCount; i++) {
            headerMap.put(httpRequest.getHeaderKey(i), httpRequest.getHeaderValue(i));
        }
        printHeader(httpRequest, headerMap);
        String name = httpRequest.getName();
        int requestHash = httpRequest.hashCode();
        String url = httpRequest.getUrl();
        logger.i("[" + name + "][" + requestHash + "][" + url + "][" + ScspCorePreferences.get().registrationId.get() + "]");
        // The holders let the finally block reach the call and response that are created inside
        // the try.
        Holder callHolder = new Holder();
        Holder responseHolder = new Holder();
        try {
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(httpRequest.getUrl());
            for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                requestBuilder.addHeader(entry.getKey(), entry.getValue());
            }
            requestSetter.setup(requestBuilder);
            Call call = createCall(httpRequest, requestBuilder.build());
            callHolder.hold(call);
            // The call is queued before it blocks in execute(), so close() can cancel it
            // mid-flight; removeCall in the finally block takes it out again.
            callQueue.add(call);
            logger.i("call is added.");
            NetworkStatusListener networkStatusListener = httpRequest.getNetworkStatusListener();
            if (networkStatusListener != null) {
                networkStatusListener.onStarted(call.hashCode());
            }
            // A call cancelled by close() ends here with an IOException, which the Throwable catch
            // reports through RequestTask kind 4.
            Response response = call.execute();
            responseHolder.hold(response);
            logger.d(() -> "protocol: " + response.protocol());
            int code = response.code();
            // Case-insensitive keys let listeners look up "content-type" and find "Content-Type".
            TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
            // header name -> all of its values, skipping null names
            treeMap.putAll((Map) response.headers().names().stream().filter(new CallFilter(1))
                    .collect(Collectors.toMap(headerName -> headerName, new HeaderValues(response))));
            // Pseudo-header with the status as text, for example ["200"], so listeners read the
            // status from the same map.
            treeMap.put("HTTP_STATUS", Collections.singletonList(Integer.toString(code)));
            logger.d(() -> String.format("header : %s", response.headers()));
            // Codes accepted by responsible() are streamed, codes accepted by redirected() are
            // followed, and all others go to the error listener.
            boolean responsible = ResponseUtil.responsible().test(code);
            ResponseBody responseBody = response.body();
            if (responsible) {
                String encoding = response.header("Content-Encoding");
                if (responseBody != null) {
                    InputStream inputStream = responseBody.byteStream();
                    // The stream is wrapped in GZIPInputStream only when Content-Encoding, trimmed
                    // and lowercased, equals gzip, so " GZIP " matches. The listener must consume
                    // the stream inside onStream, because the finally block closes the response.
                    if (streamListener != null) {
                        streamListener.onStream(httpRequest, treeMap,
                                !TextUtils.isEmpty(encoding)
                                && "gzip".equals(encoding.toLowerCase(Locale.getDefault()).trim())
                                ? new GZIPInputStream(inputStream) : inputStream);
                    }
                }
            } else if (ResponseUtil.redirected().test(code)) {
                String location = response.header("Location");
                logger.i("[" + httpRequest.getName() + "][" + httpRequest.hashCode() + "][redirected]");
                logger.d(() -> describeRedirect(httpRequest, location));
                // The request URL is replaced by Location and execute runs again, which rechecks
                // permission and calls begin. The outer call still runs end and its own cleanup
                // afterwards.
                httpRequest.setUrl(location);
                execute(httpRequest, requestSetter, streamListener);
            } else {
                // When there is no response body, the error listener receives a null stream.
                InputStream errorStream = responseBody != null ? responseBody.byteStream() : null;
                errorListener.onError(httpRequest, treeMap, code, errorStream);
            }
            FaultBarrier.run(new RequestTask(httpRequest, 5));
        } catch (ScspException e) {
            FaultBarrier.run(() -> httpRequest.error(e.rcode));
            throw e;
        } catch (Throwable e) {
            FaultBarrier.run(new RequestTask(httpRequest, 4));
            throw new ScspException(60000000, "IOException occurred during network use.", e);
        } finally {
            // Each cleanup step is wrapped in its own FaultBarrier.run, and both run whatever the
            // outcome.
            FaultBarrier.run(new ResponseCloser(responseHolder, 0), true);
            FaultBarrier.run(() -> removeCall(callHolder, httpRequest));
        }
    }

    /**
     * Passes a supplier to logger.d, so describeHeader runs only if the logger invokes it.
     */
    private void printHeader(HttpRequest httpRequest, Map<String, String> map) {
        logger.d(() -> describeHeader(map, httpRequest));
    }

    @Override
    public void close() {
        // CallFilter kind 0 accepts any call, so every tracked call is cancelled.
        close(new CallFilter(0));
    }

    @Override
    public void close(int requestHashCode) {
        // Matches on Call.hashCode(), the value given to onStarted and onClosed, not on the
        // HttpRequest hash printed in logs.
        close(call -> call.hashCode() == requestHashCode);
    }

    private void close(Predicate<Call> predicate) {
        // Returns at once; the sweep runs on a new CLOSE_NETWORK thread, so the caller never waits
        // on CLOSING_LOCK.
        new Thread(() -> closeCalls(predicate), "CLOSE_NETWORK").start();
    }

    @Override
    public void delete(HttpRequest request, StreamListener streamListener) throws ScspException {
        // Each verb method checks isClosing under CLOSING_LOCK and throws 80000000 while it is
        // set.
        synchronized (this.CLOSING_LOCK) {
            if (this.isClosing) {
                throw new ScspException(80000000, "Network is closed, should open() first.");
            }
        }
        // MethodSetter kind 2 sets DELETE with no body.
        execute(request, new MethodSetter(2), streamListener);
    }

    @Override
    public void get(HttpRequest request, StreamListener streamListener) throws ScspException {
        synchronized (this.CLOSING_LOCK) {
            if (this.isClosing) {
                throw new ScspException(80000000, "Network is closed, should open() first.");
            }
        }
        execute(request, new MethodSetter(1), streamListener);
    }

    @Override
    public void head(HttpRequest request, StreamListener streamListener) throws ScspException {
        synchronized (this.CLOSING_LOCK) {
            if (this.isClosing) {
                throw new ScspException(80000000, "Network is closed, should open() first.");
            }
        }
        execute(request, new MethodSetter(0), streamListener);
    }

    @Override
    public void patch(HttpRequest request, StreamListener streamListener) throws ScspException {
        synchronized (this.CLOSING_LOCK) {
            if (this.isClosing) {
                throw new ScspException(80000000, "Network is closed, should open() first.");
            }
        }
        // RequestTask kind 1 builds a PATCH body from content index 0.
        execute(request, new RequestTask(request, 1), streamListener);
    }

    @Override
    public void post(HttpRequest request, StreamListener streamListener) throws ScspException {
        synchronized (this.CLOSING_LOCK) {
            if (this.isClosing) {
                throw new ScspException(80000000, "Network is closed, should open() first.");
            }
        }
        // RequestTask kind 2, as any kind other than 0 or 1, builds the POST body, using multipart
        // when there are several parts.
        execute(request, new RequestTask(request, 2), streamListener);
    }

    @Override
    public void put(HttpRequest request, StreamListener streamListener) throws ScspException {
        synchronized (this.CLOSING_LOCK) {
            if (this.isClosing) {
                throw new ScspException(80000000, "Network is closed, should open() first.");
            }
        }
        // RequestTask kind 0 builds a PUT body from content index 0.
        execute(request, new RequestTask(request, 0), streamListener);
    }
}
