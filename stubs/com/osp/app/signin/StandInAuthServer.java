/*
 * Stand-in for the account's auth server, the hosts that the account app hands out as
 * auth_server_url and api_server_url (StandInAccount.authServerUrl, apiServerUrl): its OAuth token
 * endpoint, POST https://<host>/auth/oauth2/token with the parameters in the query, as the app
 * sends them. The real server is not reached; this one runs on this machine, started by the
 * stand-in account app the first time it hands out a host (serve).
 *
 * How the app's requests get here: the process's proxy setting (ProxySelector) sends https
 * requests for the served hosts to this stand-in's proxy on the loopback address; it takes the
 * tunnel (CONNECT host:443), speaks TLS with a self-signed certificate it makes for that host, and
 * hands the request to its plain HTTP server. The process trusts those certificates beside the
 * platform's own (as a phone trusts the account server's). Other hosts go as before.
 *
 * It works from the account app's state, nothing canned: a sign-in code is the one the sign-in
 * page (SaSDKManager) gave for that client id and code verifier, used once; a refresh token is the
 * one the account holds. For the StandInAccount user, signed in, it issues a new access token (and,
 * for a code, a new refresh token), stores them as the account's tokens (so the account app's
 * RequestService hands out the same ones) and answers the token response: access_token,
 * token_type, access_token_expires_in, refresh_token, refresh_token_expires_in, userId.
 * Otherwise it answers 400 with error and error_description (and, with
 * StandInAccount.failWithErrorCode set, that error_code).
 */
package com.osp.app.signin;

import android.net.Uri;
import android.util.Log;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class StandInAuthServer {
    private static final String TAG = "StandInAuthServer";
    private static final SecureRandom RANDOM = new SecureRandom();
    /** How long a refresh token lasts. */
    public static final long REFRESH_TOKEN_EXPIRES_IN_SECONDS = 3600L * 24 * 365;

    /** The hosts served, each with the TLS context of the certificate made for it. */
    private static final Map<String, SSLContext> hosts = new HashMap<>();
    private static final Set<X509Certificate> certificates = new HashSet<>();
    /** Sign-in codes not used yet: code -> the client id and code verifier of its sign-in. */
    private static final Map<String, String[]> codes = new HashMap<>();
    private static InetSocketAddress proxy;
    private static InetSocketAddress plain;

    private StandInAuthServer() {
    }

    /** Serves this host from now on (starting the server on first use); gives the host back. */
    public static synchronized String serve(String host) {
        if (host == null || host.isEmpty() || hosts.containsKey(host)) {
            return host;
        }
        try {
            if (proxy == null) {
                start();
            }
            hosts.put(host, contextFor(host));
        } catch (Exception e) {
            throw new IllegalStateException("stand-in auth server did not start", e);
        }
        Log.i(TAG, "serving " + host);
        return host;
    }

    /** A new sign-in code for this client id and code verifier (the sign-in page hands it out). */
    public static String issueCode(String clientId, String codeVerifier) {
        String code = newToken();
        synchronized (codes) {
            codes.put(code, new String[]{clientId, codeVerifier});
        }
        return code;
    }

    private static void start() throws Exception {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        server.createContext("/auth/oauth2/token", StandInAuthServer::token);
        server.setExecutor(command -> daemon(command, "StandInAuthServer request"));
        server.start();
        plain = server.getAddress();

        ServerSocket tunnels = new ServerSocket(0, 50, loopback);
        proxy = (InetSocketAddress) tunnels.getLocalSocketAddress();
        daemon(() -> {
            while (true) {
                try {
                    Socket socket = tunnels.accept();
                    daemon(() -> tunnel(socket), "StandInAuthServer tunnel");
                } catch (IOException e) {
                    return;
                }
            }
        }, "StandInAuthServer proxy");

        SSLContext client = SSLContext.getInstance("TLS");
        client.init(null, new TrustManager[]{trusting()}, null);
        HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
        ProxySelector.setDefault(new Selector(ProxySelector.getDefault()));
        Log.i(TAG, "proxy at " + proxy + ", server at " + plain);
    }

    /** Routes https requests for the served hosts to the stand-in's proxy. */
    private static final class Selector extends ProxySelector {
        private final ProxySelector previous;

        Selector(ProxySelector previous) {
            this.previous = previous;
        }

        @Override
        public List<Proxy> select(URI uri) {
            boolean served;
            synchronized (StandInAuthServer.class) {
                served = "https".equalsIgnoreCase(uri.getScheme()) && hosts.containsKey(uri.getHost())
                        && (uri.getPort() == -1 || uri.getPort() == 443);
            }
            if (served) {
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, proxy));
            }
            return previous != null ? previous.select(uri) : Collections.singletonList(Proxy.NO_PROXY);
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
            if (previous != null) {
                previous.connectFailed(uri, address, e);
            }
        }
    }

    /** One proxied connection: CONNECT host:443, then TLS as that host, then to the plain server. */
    private static void tunnel(Socket socket) {
        try (Socket raw = socket) {
            InputStream in = raw.getInputStream();
            StringBuilder head = new StringBuilder();
            while (!head.toString().endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                head.append((char) b);
            }
            String[] line = head.substring(0, head.indexOf("\r\n")).split(" ");
            String host = line.length > 1 && line[0].equals("CONNECT") ? line[1].replaceFirst(":443$", "") : "";
            SSLContext context;
            synchronized (StandInAuthServer.class) {
                context = hosts.get(host);
            }
            OutputStream out = raw.getOutputStream();
            if (context == null) {
                out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            try (SSLSocket tls = (SSLSocket) context.getSocketFactory().createSocket(raw, host, 443, false);
                 Socket server = new Socket(plain.getAddress(), plain.getPort())) {
                tls.setUseClientMode(false);
                tls.startHandshake();
                Thread up = daemon(() -> copy(tls, server), "StandInAuthServer up");
                copy(server, tls);
                up.join(1000);
            }
        } catch (IOException | InterruptedException e) {
            Log.i(TAG, "tunnel closed: " + e);
        }
    }

    private static void copy(Socket from, Socket to) {
        byte[] buffer = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            for (int n; (n = in.read(buffer)) >= 0; ) {
                out.write(buffer, 0, n);
                out.flush();
            }
        } catch (IOException e) {
            // the other side closed
        }
        try {
            to.close();
            from.close();
        } catch (IOException e) {
            // closed already
        }
    }

    private static Thread daemon(Runnable runnable, String name) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    /** A TLS context that presents a new self-signed certificate for this host. */
    private static SSLContext contextFor(String host) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        X509Certificate certificate = selfSigned(keys, host);
        synchronized (certificates) {
            certificates.add(certificate);
        }
        char[] password = new char[0];
        KeyStore own = KeyStore.getInstance("PKCS12");
        own.load(null, null);
        own.setKeyEntry("server", keys.getPrivate(), password, new X509Certificate[]{certificate});
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(own, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);
        return context;
    }

    private static X509Certificate selfSigned(KeyPair keys, String host) throws Exception {
        X500Name name = new X500Name("CN=" + host + ", O=Stand-in account server");
        AlgorithmIdentifier algorithm = new AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption, DERNull.INSTANCE);
        V3TBSCertificateGenerator tbs = new V3TBSCertificateGenerator();
        tbs.setSerialNumber(new ASN1Integer(new BigInteger(64, RANDOM)));
        tbs.setSignature(algorithm);
        tbs.setIssuer(name);
        tbs.setSubject(name);
        long now = System.currentTimeMillis();
        tbs.setStartDate(new Time(new Date(now - 24L * 3600 * 1000)));
        tbs.setEndDate(new Time(new Date(now + 365L * 24 * 3600 * 1000)));
        tbs.setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(keys.getPublic().getEncoded()));
        GeneralNames names = new GeneralNames(new GeneralName(GeneralName.dNSName, host));
        tbs.setExtensions(new Extensions(new Extension(Extension.subjectAlternativeName, false,
                new DEROctetString(names))));
        TBSCertificate body = tbs.generateTBSCertificate();
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(keys.getPrivate());
        signature.update(body.getEncoded());
        ASN1EncodableVector certificate = new ASN1EncodableVector();
        certificate.add(body);
        certificate.add(algorithm);
        certificate.add(new DERBitString(signature.sign()));
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(new DERSequence(certificate).getEncoded()));
    }

    /** Trusts the certificates made here, and what the platform trusts. */
    private static X509TrustManager trusting() throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        X509TrustManager platform = null;
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                platform = (X509TrustManager) manager;
            }
        }
        final X509TrustManager fallback = platform;
        return new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                fallback.checkClientTrusted(chain, authType);
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                synchronized (certificates) {
                    if (chain.length > 0 && certificates.contains(chain[0])) {
                        return;
                    }
                }
                fallback.checkServerTrusted(chain, authType);
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return fallback.getAcceptedIssuers();
            }
        };
    }

    private static void token(HttpExchange exchange) throws IOException {
        int status;
        JSONObject body;
        try {
            exchange.getRequestBody().readAllBytes();
            Uri request = Uri.parse(exchange.getRequestURI().toString());
            if (!"POST".equals(exchange.getRequestMethod())) {
                status = 405;
                body = error("invalid_request", "POST only");
            } else {
                JSONObject answer = answer(request);
                status = answer.has("error") ? 400 : 200;
                body = answer;
            }
        } catch (JSONException e) {
            status = 500;
            body = new JSONObject();
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        Log.i(TAG, exchange.getRequestMethod() + " " + request(exchange) + " -> " + status);
    }

    private static String request(HttpExchange exchange) {
        return exchange.getRequestURI().getPath() + " grant_type="
                + Uri.parse(exchange.getRequestURI().toString()).getQueryParameter("grant_type");
    }

    private static JSONObject answer(Uri request) throws JSONException {
        String failure = StandInAccount.failWithErrorCode;
        if (failure != null) {
            return error("server_error", "stand-in failure").put("error_code", failure);
        }
        String clientId = request.getQueryParameter("client_id");
        if (clientId == null) {
            return error("invalid_client", "no client_id");
        }
        String grant = String.valueOf(request.getQueryParameter("grant_type"));
        boolean newRefreshToken;
        if (grant.equals("authorization_code")) {
            String[] issued;
            synchronized (codes) {
                issued = codes.remove(String.valueOf(request.getQueryParameter("code")));
            }
            if (issued == null || !issued[0].equals(clientId)) {
                return error("invalid_grant", "unknown or used code");
            }
            if (!issued[1].equals(request.getQueryParameter("code_verifier"))) {
                return error("invalid_grant", "code_verifier does not match");
            }
            newRefreshToken = true;
        } else if (grant.equals("refresh_token")) {
            if (!StandInAccount.refreshToken.equals(request.getQueryParameter("refresh_token"))) {
                return error("invalid_grant", "unknown refresh_token");
            }
            newRefreshToken = false;
        } else {
            return error("unsupported_grant_type", "grant_type " + grant);
        }
        if (!StandInAccount.signedIn) {
            return error("invalid_grant", "no user signed in");
        }
        StandInAccount.accessToken = newToken();
        if (newRefreshToken) {
            StandInAccount.refreshToken = newToken();
        }
        return new JSONObject()
                .put("access_token", StandInAccount.accessToken)
                .put("token_type", "bearer")
                .put("access_token_expires_in", StandInAccount.accessTokenExpiresInSeconds)
                .put("refresh_token", StandInAccount.refreshToken)
                .put("refresh_token_expires_in", REFRESH_TOKEN_EXPIRES_IN_SECONDS)
                .put("userId", StandInAccount.userId);
    }

    private static JSONObject error(String error, String description) throws JSONException {
        return new JSONObject().put("error", error).put("error_description", description);
    }

    private static String newToken() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }
}
